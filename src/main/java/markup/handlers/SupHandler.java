/*
 * A flexmark node renderer that writes Triplet nodes as superscript HTML. The constructor reads
 * the opening and closing tag strings from the superscript extension's style options in the given
 * scope. When both are set, they are written raw around the rendered children; otherwise a sup
 * element is written. The nested factory builds one renderer per scope, so each renderer uses that
 * scope's options.
 */
package markup.handlers;

import com.vladsch.flexmark.html.HtmlWriter;
import com.vladsch.flexmark.html.renderer.NodeRenderer;

import java.util.HashSet;
import java.util.Set;

import com.vladsch.flexmark.ext.superscript.SuperscriptExtension;
import model.triple.Triplet;

import com.vladsch.flexmark.util.ast.Node;

import com.vladsch.flexmark.html.renderer.NodeRendererContext;
import com.vladsch.flexmark.html.renderer.NodeRendererFactory;
import com.vladsch.flexmark.html.renderer.NodeRenderingHandler;

import com.vladsch.flexmark.util.data.DataHolder;

public final class SupHandler implements NodeRenderer {
    /**
     * If either tag string is null, rendering falls back to the sup element.
     */
    public final String openTag;
    public final String closeTag;

    public SupHandler(DataHolder scope) {
        openTag = SuperscriptExtension.SUPERSCRIPT_STYLE_HTML_OPEN.get(scope);
        closeTag = SuperscriptExtension.SUPERSCRIPT_STYLE_HTML_CLOSE.get(scope);
    }

    @Override
    public final Set<NodeRenderingHandler<?>> getNodeRenderingHandlers() {
        Set<NodeRenderingHandler<?>> set = new HashSet<>();
        set.add(new NodeRenderingHandler<>(Triplet.class,
                new NodeRenderingHandler.CustomNodeRenderer<Triplet>() {
                    @Override
                    public final void render(Triplet node, NodeRendererContext visitor, HtmlWriter writer) {
                        Triplet triplet = (Triplet) node;
                        SupHandler handler = SupHandler.this;
                        String open = handler.openTag;
                        // Configured tags wrap the content; otherwise a sup element is written.
                        if (open != null && handler.closeTag != null) {
                            // Raw output is not escaped, so the configured strings appear exactly
                            // as given.
                            writer.raw(open);
                            visitor.renderChildren(triplet);
                            writer.raw(handler.closeTag);
                        } else {
                            if (visitor.getHtmlOptions().sourcePositionParagraphLines) {
                                // withAttr makes the next tag include the attributes the writer
                                // has collected for the current node.
                                writer.withAttr();
                                writer.tag("sup", false);
                            } else {
                                // When sourcePositionParagraphLines is off, the opening tag goes
                                // through srcPos with the node's second field, so the writer can
                                // attach a source-position attribute.
                                HtmlWriter nestedWriter = writer.srcPos(triplet.second);
                                nestedWriter.withAttr();
                                nestedWriter.tag("sup", false);
                            }
                            visitor.renderChildren(triplet);
                            // Both branches write the closing tag with the original writer.
                            writer.tag("/sup", false);
                        }
                    }
                }));
        return set;
    }

    public static final class SupHandlerFactory implements NodeRendererFactory {
        @Override
        public final NodeRenderer apply(DataHolder scope) {
            return new SupHandler(scope);
        }
    }
}
