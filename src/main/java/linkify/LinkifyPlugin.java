package linkify;

import tracking.NodeVisitor;

import app.pipeline.ClassSetRegistry;

import androidx.activity.result.c_2;
import androidx.lifecycle.i0_2;

import app.ads.AnimalCategoryConverter;
import app.ads.EmailLinkHandler;

import callbacks.RenderCallbacks;

import nodes.TextNode;
import nodes.Paragraph;
import nodes.InlineNode;
import nodes.TextMarker;
import nodes.EmailLinkNode;
import nodes.LinkMarker;
import nodes.Node;
import nodes.UrlLinkNode;
import nodes.VisitContext;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.Objects;

import spans.Spans;

import sequence.IndexMapper;

import sequence.DelimiterConstants;

import autolink.LinkKind;
import autolink.LinkifyEngine;
import autolink.MatchRange;

import rendering.NodeRenderer;

/**
 * Splits a text node that contains URL, www or email matches into plain text nodes and link nodes
 * under a paragraph.
 */
public final class LinkifyPlugin extends c_2 {
  public LinkifyEngine linkifier;

  public LinkifyPlugin() {
    EnumSet.allOf(LinkKind.class);
    EnumSet<LinkKind> linkTypes = EnumSet.of(LinkKind.URL, LinkKind.WWW, LinkKind.EMAIL);
    Objects.requireNonNull(linkTypes, "linkTypes must not be null");
    HashSet<LinkKind> linkTypeSet = new HashSet<>(linkTypes);

    // A matcher is built only for link kinds in the set. Kinds that are not listed are passed to
    // the engine as null.
    i0_2 urlRegexHandler = linkTypeSet.contains(LinkKind.URL) ? new i0_2() : null;
    AnimalCategoryConverter wwwRegexHandler = linkTypeSet.contains(LinkKind.WWW) ? new AnimalCategoryConverter() : null;
    EmailLinkHandler emailRegexHandler = linkTypeSet.contains(LinkKind.EMAIL) ? new EmailLinkHandler(true) : null;
    linkifier = new LinkifyEngine(urlRegexHandler, wwwRegexHandler, emailRegexHandler);
  }

  @Override
  public final void a(final RenderCallbacks nodeTracker, final Node node) {
    DelimiterConstants text = node.chars;

    IndexMapper mapper = new IndexMapper(text);
    // Matching runs over the mapped text. Match offsets must go through mapper.originalIndex
    // before they are used to slice the original text.
    DelimiterConstants mappedText = Spans.applyMapping(text, mapper);

    Paragraph paragraph = null;
    int deliveredChars = 0;
    // When the node is not already inside a Paragraph, one is created on the first match, so a
    // node without links gets no new paragraph.
    boolean createParagraph = !(node.getParent() instanceof Paragraph);
    if (!createParagraph) paragraph = (Paragraph) node.getParent();

    LinkifyEngine.LinkIterator linkIt = linkifier.new LinkIterator(mappedText);
    while (linkIt.hasNext()) {
      MatchRange result = (MatchRange) linkIt.next();
      DelimiterConstants linkText = mappedText.slice(result.getBeginIndex(), result.getEndIndex()).normalized();

      // map the match start back to an offset in the original text
      int startOfs = mapper.originalIndex(result.getBeginIndex());

      if (createParagraph) {
        paragraph = new Paragraph(text);
        node.insertBefore(paragraph);
        ((NodeVisitor) nodeTracker).nodeAdded(paragraph);
        createParagraph = false;
      }

      // Text between the end of the previous link and this match becomes a plain TextNode. Nothing
      // is added when the link starts exactly where the last one ended.
      if (startOfs != deliveredChars) {
        DelimiterConstants rawText = text.slice(deliveredChars, startOfs);
        // render as text
        TextNode textNode = new TextNode(rawText);
        paragraph.appendChild(textNode);
        ((NodeVisitor) nodeTracker).nodeAdded(textNode);
      }

      TextNode textNode = new TextNode(linkText);

      InlineNode linkNode;
      if (result.getType() == LinkKind.EMAIL) {
        EmailLinkNode emailLinkNode = new EmailLinkNode();
        linkNode = emailLinkNode;
        emailLinkNode.url = linkText;
      } else {
        UrlLinkNode urlLinkNode = new UrlLinkNode();
        linkNode = urlLinkNode;
        urlLinkNode.url = linkText;
      }
      linkNode.setCharsFromContent();
      linkNode.appendChild(textNode);
      paragraph.appendChild(linkNode);
      ((NodeVisitor) nodeTracker).nodeAddedWithChildren(linkNode);
      // Moves past the link in original offsets. For example, a match at mapped index 4 with the
      // link "a.io" (length 4) maps mapped index 8 back.
      deliveredChars = mapper.originalIndex(result.getBeginIndex() + linkText.length());
    }

    // This stays 0 only when no link was found, and then the original node is kept unchanged.
    if (deliveredChars > 0) {
      // output all unrendered text as raw text
      if (deliveredChars != text.length()) {
        DelimiterConstants remainingText = text.slice(deliveredChars, text.length());
        TextNode textNode = new TextNode(remainingText);
        paragraph.appendChild(textNode);
        ((NodeVisitor) nodeTracker).nodeAdded(textNode);
      }
      // The original node is removed only after its replacement nodes are attached, and the
      // tracker is told of every change.
      node.unlink();
      ((NodeVisitor) nodeTracker).nodeRemoved(node);
    }
  }

  public static final class LinkifyFactory extends ClassSetRegistry {
    public LinkifyFactory() {
      register(TextMarker.class, LinkMarker.class);
    }

    /**
     * Both factory methods return a new plugin and ignore their context argument.
     */
    @Override
    public final NodeRenderer createRenderer(final VisitContext context) {
      return new LinkifyPlugin();
    }

    @Override
    public final Object apply(Object o) {
      VisitContext context = (VisitContext) o;
      return new LinkifyPlugin();
    }
  }
}
