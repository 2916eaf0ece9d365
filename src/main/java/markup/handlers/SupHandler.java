package markup.handlers;

import html.HtmlWriter;
import html.NodeRenderer;

import java.util.HashSet;
import java.util.Set;

import model.triple.TagFactory;
import model.triple.Triplet;

import node.Node;

import render.HandlerFactory;
import render.MarkupHandler;
import render.NodeVisitor;
import render.RendererEntry;

import scope.Scope;

/**
 * Renders Triplet nodes as superscript, using tags resolved from the scope when both are set.
 */
public final class SupHandler implements MarkupHandler {
    public final String openTag;
    public final String closeTag;

    /**
     * If either resolved tag is null, the renderer writes a sup element instead, so a single
     * configured tag is never used on its own.
     */
    public SupHandler(Scope scope) {
        openTag = TagFactory.OpenTag.resolve(scope);
        closeTag = TagFactory.CloseTag.resolve(scope);
    }

    @Override
    public final Set<RendererEntry<?>> getRenderers() {
        Set<RendererEntry<?>> set = new HashSet<>();
        set.add(new RendererEntry<>(Triplet.class,
                new NodeRenderer() {
                    @Override
                    public final void render(Node node, NodeVisitor visitor, HtmlWriter writer) {
                        Triplet triplet = (Triplet) node;
                        SupHandler handler = SupHandler.this;
                        String open = handler.openTag;
                        // Configured tags wrap the content; otherwise a sup element is written.
                        if (open != null && handler.closeTag != null) {
                            writer.text(open);
                            visitor.visit(triplet);
                            writer.text(handler.closeTag);
                        } else {
                            // In compact mode the opening tag goes to this writer. Otherwise it
                            // goes to the writer returned for triplet.second. The closing tag
                            // always goes to this writer.
                            if (visitor.getConfiguration().compact) {
                                writer.beginTag();
                                writer.tag("sup", false);
                            } else {
                                HtmlWriter nestedWriter = writer.writerFor(triplet.second);
                                nestedWriter.beginTag();
                                nestedWriter.tag("sup", false);
                            }
                            // The content is written between the opening and closing sup tags.
                            visitor.visit(triplet);
                            writer.tag("/sup", false);
                        }
                    }
                }));
        return set;
    }

    public static final class SupHandlerFactory implements HandlerFactory {
        @Override
        public final MarkupHandler create(Scope scope) {
            return new SupHandler(scope);
        }
    }
}
