package markup.handlers;

import html.HtmlWriter;
import html.NodeRenderer;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import model.triple.Triplet;

import node.Node;

import render.HandlerFactory;
import render.MarkupHandler;
import render.NodeVisitor;
import render.RendererEntry;

import scope.Scope;

/**
 * Registers one renderer, for Triplet nodes, that wraps the node's rendered content in caret
 * characters.
 */
public final class CaretHandler implements MarkupHandler {

    @Override
    public final Set<RendererEntry<?>> getRenderers() {
        Set<RendererEntry<?>> set = new HashSet<>();
        set.add(new RendererEntry<>(Triplet.class,
                new NodeRenderer() {
                    @Override
                    public final void render(Node node, NodeVisitor visitor, HtmlWriter writer) {
                        Triplet triplet = (Triplet) node;
                        Objects.requireNonNull(CaretHandler.this);
                        // Writes the node's content between two caret characters.
                        writer.text("^");
                        // The visitor writes the content itself, so the opening caret must come
                        // before this call and the closing one after it.
                        visitor.visit(triplet);
                        writer.text("^");
                    }
                }));
        return set;
    }

    public static final class CaretHandlerFactory implements HandlerFactory {
        @Override
        public final MarkupHandler create(Scope scope) {
            // The scope is ignored, so every handler renders the same way.
            return new CaretHandler();
        }
    }
}
