// Stands in for com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller (com.quiph.ui:recyclerviewfastscroller,
// not served): a track beside the RecyclerView sibling in the same parent; dragging it scrolls the list to the
// touched share of its items, moves the handle and shows the popup text the adapter fills (OnPopupViewUpdate).
package com.qtalk.recyclerviewfastscroller;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewFastScroller extends FrameLayout {

    public interface OnPopupViewUpdate {
        void onUpdate(int position, TextView popupTextView);
    }

    private final ImageView handle;
    private final TextView popupTextView;
    private final Drawable handleDrawable;
    private RecyclerView recyclerView;

    /**
     * Styling attributes in attrs are only handed to FrameLayout, so the handle is always an 8 by
     * 48 dp gray bar and the popup a gray oval. The real view reads its handle and popup drawables
     * and sizes from the layout's attributes.
     */
    public RecyclerViewFastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable handleShape = new GradientDrawable();
        handleShape.setColor(Color.GRAY);
        handleShape.setCornerRadius(4 * density);
        handleDrawable = handleShape;
        handle = new ImageView(context);
        handle.setImageDrawable(handleDrawable);
        addView(handle, new LayoutParams((int) (8 * density), (int) (48 * density), Gravity.END | Gravity.TOP));
        GradientDrawable popupShape = new GradientDrawable();
        popupShape.setShape(GradientDrawable.OVAL);
        popupShape.setColor(Color.GRAY);
        popupTextView = new TextView(context);
        popupTextView.setBackground(popupShape);
        popupTextView.setGravity(Gravity.CENTER);
        popupTextView.setTextColor(Color.WHITE);
        popupTextView.setVisibility(View.GONE);
        addView(popupTextView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
    }

    public Drawable getHandleDrawable() {
        return handleDrawable;
    }

    public TextView getPopupTextView() {
        return popupTextView;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (recyclerView == null && getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) getParent();
            for (int i = 0; i < parent.getChildCount(); i++) {
                if (parent.getChildAt(i) instanceof RecyclerView) {
                    recyclerView = (RecyclerView) parent.getChildAt(i);
                    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(RecyclerView view, int dx, int dy) {
                            int range = view.computeVerticalScrollRange() - view.computeVerticalScrollExtent();
                            float share = range <= 0 ? 0 : (float) view.computeVerticalScrollOffset() / range;
                            handle.setTranslationY(share * (getHeight() - handle.getHeight()));
                        }
                    });
                    break;
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        RecyclerView.Adapter adapter = recyclerView == null ? null : recyclerView.getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) {
            return false;
        }
        // Only touches on the handle's track are taken; the rest reach the list under this view.
        if (event.getAction() == MotionEvent.ACTION_DOWN && event.getX() < getWidth() - 3 * handle.getWidth()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            popupTextView.setVisibility(View.GONE);
            return true;
        }
        float share = Math.max(0f, Math.min(1f, event.getY() / Math.max(1, getHeight())));
        int position = Math.min(adapter.getItemCount() - 1, (int) (share * adapter.getItemCount()));
        recyclerView.scrollToPosition(position);
        handle.setTranslationY(share * (getHeight() - handle.getHeight()));
        if (adapter instanceof OnPopupViewUpdate) {
            ((OnPopupViewUpdate) adapter).onUpdate(position, popupTextView);
            popupTextView.setVisibility(View.VISIBLE);
            popupTextView.setTranslationY(share * (getHeight() - popupTextView.getHeight()));
        }
        return true;
    }
}
