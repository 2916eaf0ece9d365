/*
 * Handles a tap on a tree row's chevron. It animates the chevron through the binder, flips the
 * node's expanded state in the tree view, then refreshes the row's years text and today label. The
 * order matters: the animation is chosen from the state before the toggle, and the labels from the
 * state after it.
 */
package app.timescale;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.unnamed.b.atv.model.TreeNode;

import kotlin.jvm.internal.Intrinsics;

public final class ExpandClickListener implements View.OnClickListener {
    public final TreeUnitBinder binder;
    public final TreeNode node;
    public final TreeUnitBinder.UnitItem item;
    public final TextView yearsView;
    public final LinearLayout todayLabelView;

    public ExpandClickListener(TreeUnitBinder binder, TreeNode node, TreeUnitBinder.UnitItem item,
            TextView yearsView, LinearLayout todayLabelView) {
        this.binder = binder;
        this.node = node;
        this.item = item;
        this.yearsView = yearsView;
        this.todayLabelView = todayLabelView;
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(binder, "this$0");
        Intrinsics.checkNotNullParameter(node, "$node");
        Intrinsics.checkNotNullParameter(item, "$item");
        if (node.isExpanded()) {
            binder.collapse(node);
        } else {
            binder.expand(node);
        }
        // toggleNode switches the node's expanded state, so the two updates below read the new
        // state.
        binder.getTreeView().toggleNode(node);
        Intrinsics.checkNotNullExpressionValue(yearsView, "itemYearsView");
        binder.updateYears(node, item, yearsView);
        Intrinsics.checkNotNullExpressionValue(todayLabelView, "todayLabel");
        binder.updateTodayLabel(node, item, todayLabelView);
    }
}
