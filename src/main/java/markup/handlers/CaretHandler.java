/*
 * A flexmark node renderer that writes Triplet nodes as plain text between carets instead of as
 * markup. getNodeRenderingHandlers registers one handler for the Triplet class. The nested factory
 * hands the renderer builder a new instance for each call and ignores the DataHolder scope.
 */
package markup.handlers;

import com.vladsch.flexmark.html.HtmlWriter;
import com.vladsch.flexmark.html.renderer.NodeRenderer;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import model.triple.Triplet;

import com.vladsch.flexmark.util.ast.Node;

import com.vladsch.flexmark.ext.superscript.SuperscriptExtension;
import com.vladsch.flexmark.html.renderer.NodeRendererContext;
import com.vladsch.flexmark.html.renderer.NodeRendererFactory;
import com.vladsch.flexmark.html.renderer.NodeRenderingHandler;

import com.vladsch.flexmark.util.data.DataHolder;

public final class CaretHandler implements NodeRenderer {

    @Override
    public final Set<NodeRenderingHandler<?>> getNodeRenderingHandlers() {
        Set<NodeRenderingHandler<?>> set = new HashSet<>();
        set.add(new NodeRenderingHandler<>(Triplet.class,
                new NodeRenderingHandler.CustomNodeRenderer<Triplet>() {
                    @Override
                    public final void render(Triplet node, NodeRendererContext visitor, HtmlWriter writer) {
                        Triplet triplet = (Triplet) node;
                        Objects.requireNonNull(CaretHandler.this);
                        // Writes the node's content between two caret characters.
                        writer.text("^");
                        // Children are rendered through the context, so any nested inline nodes go
                        // to their own handlers.
                        visitor.renderChildren(triplet);
                        writer.text("^");
                    }
                }));
        return set;
    }

    public static final class CaretHandlerFactory implements NodeRendererFactory {
        @Override
        public final NodeRenderer apply(DataHolder scope) {
            // Reads no options from the scope; each call simply returns a new renderer.
            return new CaretHandler();
        }
    }
}
