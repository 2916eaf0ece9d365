/*
 * Builds and updates the rows of an expandable timescale tree on top of the TreeNode view holder
 * base class. createNodeView inflates a row for a UnitItem, fills in the name, years and today
 * label, sets the colour gradient, indents the row by depth and wires two listeners. The chevron
 * toggles the node through ExpandClickListener, which calls back into expand or collapse and the
 * two update methods; the row body opens details through ItemClickListener2. The icon and its
 * running animation live in fields, so createNodeView must run before the chevron is animated.
 */
package app.timescale;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.n_2;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import eu.zalvario.dinosaurs.R;
import eu.zalvario.dinosaurs.ui.fragments.timescale.TimescaleFragment;

import ixlerix.GeologicTimeLevel;

import java.util.Collection;
import java.util.UUID;

import com.unnamed.b.atv.model.TreeNode;

/**
 * Renders geochronological units as nodes of the timescale tree and handles
 * expanding, collapsing and opening each unit.
 */
public final class TreeUnitBinder extends TreeNode.BaseNodeViewHolder {
    /**
     * Set by createNodeView and read through getChevronIcon, which throws while it is still null.
     */
    public ImageView chevronIcon;
    /**
     * The chevron's current rotation, kept so that expand and collapse can cancel it before
     * starting the next one.
     */
    public Animation rotationAnim;
    public TextView nameView;
    /**
     * Passed to inflate for layout parameters only; rows are not attached to it here.
     */
    public final ViewGroup treeContainer;

    public TreeUnitBinder(Context context, ViewGroup container) {
        super(context);
        this.treeContainer = container;
    }

    /**
     * The value is cast to UnitItem, so the tree must be built with UnitItem values or the cast
     * fails.
     */
    @Override
    public View createNodeView(TreeNode node, Object value) {
        Intrinsics.checkNotNullParameter(node, "node");
        Intrinsics.checkNotNullParameter(value, "item");
        UnitItem item = (UnitItem) value;
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_geochronological_unit, this.treeContainer,
                false);
        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou\u2026it, treeContainer, false)");
        RelativeLayout itemLayout = (RelativeLayout) view.findViewById(R.id.item);
        View chevron = view.findViewById(R.id.chevron);
        View child = view.findViewById(R.id.chevron_icon);
        Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.chevron_icon)");
        this.chevronIcon = (ImageView) child;
        child = view.findViewById(R.id.item_name);
        Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.item_name)");
        this.nameView = (TextView) child;
        TextView yearsView = (TextView) view.findViewById(R.id.item_years);
        LinearLayout todayLabel = (LinearLayout) view.findViewById(R.id.today_label);
        TextView itemNameView = this.nameView;
        if (itemNameView != null) {
            itemNameView.setText(item.name);
            Intrinsics.checkNotNullExpressionValue(yearsView, "itemYearsView");
            this.updateYears(node, item, yearsView);
            Intrinsics.checkNotNullExpressionValue(todayLabel, "todayLabel");
            this.updateTodayLabel(node, item, todayLabel);
            Collection children = node.getChildren();
            // A node without children gets a minus icon; expand and collapse skip such nodes, so
            // it never rotates.
            if (children == null || children.isEmpty()) {
                this.getChevronIcon().setImageResource(R.drawable.ic_baseline_remove);
            }
            // A node that is already expanded starts its rotation animation straight away, in step
            // with the one expand plays on a tap.
            if (node.isExpanded()) {
                this.rotationAnim = AnimationUtils.loadAnimation(this.context, R.anim.rotation_90_immediate);
                this.getChevronIcon().startAnimation(this.rotationAnim);
            }

            int backgroundColor = ContextCompat.getColor(this.context, R.color.background_color);
            CharSequence unitColor = item.color;
            int startColor;
            if (unitColor == null) {
                startColor = backgroundColor;
            } else {
                // item.color holds hex digits without a hash, e.g. "3366CC" becomes "#3366CC";
                // null makes the gradient a flat background.
                String color = "#" + unitColor;
                startColor = Color.parseColor(color);
            }

            GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    new int[] { startColor, backgroundColor });
            gradient.setShape(GradientDrawable.RECTANGLE);
            gradient.setCornerRadius(0.0F);
            itemLayout.setBackground(gradient);
            // The chevron area toggles the node, while the rest of the row opens the unit's
            // details.
            ExpandClickListener expandListener = 
                    new ExpandClickListener(this, node, item, yearsView, todayLabel);
            chevron.setOnClickListener(expandListener);
            ItemClickListener2 itemListener = new ItemClickListener2(itemLayout, item);
            itemLayout.setOnClickListener(itemListener);
            float density = this.context.getResources().getDisplayMetrics().density;
            // Count the ancestors of the node to indent it by its depth
            int level = 0;
            for (TreeNode n = node.getParent(); n != null; n = n.getParent()) {
                level++;
            }

            int indentSize = 20;
            // Each level past the first adds 20 dp: at level 3 on a screen of density 2.0 the
            // padding is (3 - 1) * 20 * 2 = 80 px.
            int newPadding = (int) ((level - 1) * indentSize * density);
            chevron.setPadding(
                    newPadding,
                    chevron.getPaddingTop(),
                    chevron.getPaddingRight(),
                    chevron.getPaddingBottom());
            return view;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("itemNameView");
            throw null;
        }
    }

    /**
     * The flag is true only for a highlighted unit whose node is collapsed, so an open node passes
     * false.
     */
    public void updateTodayLabel(TreeNode node, UnitItem item, LinearLayout todayLabelView) {
        boolean highlighted = TimescaleFragment.HIGHLIGHTED_UNIT_NAMES.contains(item.name);
        n_2.n(todayLabelView, highlighted && !node.isExpanded());
    }

    /**
     * Takes the first branch, which sets the years text, when the node is collapsed or has no
     * children; only an expanded node with children takes the second branch.
     */
    public void updateYears(TreeNode node, UnitItem item, TextView yearsView) {
        if ((!node.isExpanded() || (node.getChildren() == null ? true
                : node.getChildren().isEmpty())) != false) {
            yearsView.setText(item.yearsText);
            n_2.m(yearsView);
        } else {
            n_2.e(yearsView);
        }
    }

    /**
     * Throws until createNodeView has stored the icon.
     */
    public ImageView getChevronIcon() {
        ImageView icon = this.chevronIcon;
        if (icon != null) {
            return icon;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("chevronIconView");
            throw null;
        }
    }

    /**
     * Only nodes with children rotate; the running animation is cancelled first so two rotations
     * do not overlap.
     */
    public void collapse(TreeNode node) {
        Collection children = node.getChildren();
        if (children != null && !children.isEmpty()) {
            Animation animation = this.rotationAnim;
            if (animation != null) {
                animation.cancel();
            }

            this.rotationAnim = AnimationUtils.loadAnimation(this.context, R.anim.rotation_minus_90);
            this.getChevronIcon().startAnimation(this.rotationAnim);
        }
    }

    /**
     * Mirrors collapse with the opposite rotation and runs when the node is about to open.
     */
    public void expand(TreeNode node) {
        Collection children = node.getChildren();
        if (children != null && !children.isEmpty()) {
            Animation animation = this.rotationAnim;
            if (animation != null) {
                animation.cancel();
            }

            this.rotationAnim = AnimationUtils.loadAnimation(this.context, R.anim.rotation_90);
            this.getChevronIcon().startAnimation(this.rotationAnim);
        }
    }

   /**
    * Row data for one tree node; id is required and is the value ItemClickListener2 passes to the
    * details screen.
    */
   public static final class UnitItem {
        public UnitItem(UUID id, GeologicTimeLevel level, String color, String name, String yearsText) {
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
            this.color = color;
            this.name = name;
            this.yearsText = yearsText;
        }

        public UUID id;

        public String color;

        public String name;

        public String yearsText;

    }
}
