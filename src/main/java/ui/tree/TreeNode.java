/*
 * A node in a tree shown through a tree view library. Each node holds an arbitrary value, its
 * children and parent, an expanded flag, and a renderer that turns the value into a view.
 * addChildren and setRenderer link both directions, child to parent and renderer to node, and
 * return the node so calls can be chained. NodeRenderer.getView builds its view on the first call
 * by passing the node's value to createView and wrapping the result in a TreeNodeWrapperView, then
 * returns that same wrapper on later calls.
 */
package ui.tree;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import eu.zalvario.dinosaurs.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.unnamed.b.atv.view.AndroidTreeView;
import com.unnamed.b.atv.view.TreeNodeWrapperView;

public final class TreeNode
{
    public final ArrayList<TreeNode> children = new ArrayList<>();
    public boolean expanded;
    public NodeRenderer<?> renderer;
    public TreeNode parent;
    public Object value;

    public TreeNode(Object obj)
    {
        value = obj;
    }

    public final TreeNode addChildren(TreeNode... nodeArr)
    {
        for(TreeNode treeNode : nodeArr)
        {
            treeNode.parent = this;
            children.add(treeNode);
        }

        return this;
    }

    public final List<TreeNode> getChildren()
    {
        // Callers get a read-only view. Children must be added through addChildren so that their
        // parent link is set.
        return Collections.unmodifiableList(children);
    }

    public final TreeNode setRenderer(NodeRenderer<?> nodeRenderer)
    {
        renderer = nodeRenderer;

        if(nodeRenderer != null)
        {
            nodeRenderer.node = this;
        }

        return this;
    }

    public abstract static class NodeRenderer<E>
    {
        public Context context;
        public int containerStyle;
        public TreeNode node;
        public TreeNodeWrapperView nodeView;
        public AndroidTreeView treeView;

        public ViewGroup getChildContainer()
        {
            View findViewById = getView().findViewById(R.id.node_items);

            return (ViewGroup) findViewById;
        }

        public abstract View createView(TreeNode treeNode, E value);

        public NodeRenderer(Context context)
        {
            this.context = context;
        }

        public final View getView()
        {
            if(nodeView != null)
            {
                return nodeView;
            }
            else
            {
                TreeNode currentNode = node;
                Object value = currentNode.value;

                // The unchecked cast assumes the node's value matches the renderer's type E. A
                // mismatch only fails later, where createView uses the value.
                View view = createView(currentNode, (E) value);
                Context context = view.getContext();

                TreeNodeWrapperView nodeView = new TreeNodeWrapperView(context, containerStyle);

                nodeView.insertNodeView(view);
                this.nodeView = nodeView;

                return nodeView;
            }
        }

        public void onViewCreated()
        {
        }
    }
}
