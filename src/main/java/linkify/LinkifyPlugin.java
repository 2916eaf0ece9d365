/*
 * Walks the text nodes of a parsed flexmark tree and uses the autolink LinkExtractor to find URLs,
 * www addresses and email addresses. It replaces the node with a run of plain Text nodes and link
 * nodes. Matching runs on unescaped text, and ReplacedTextMapper maps each match offset back onto
 * the original sequence, where the splits are made. The nested factory creates a new plugin for
 * each document.
 */
package linkify;

import com.vladsch.flexmark.util.ast.NodeTracker;

import app.pipeline.ClassSetRegistry;

import com.vladsch.flexmark.parser.block.NodePostProcessor;

import com.vladsch.flexmark.ast.Text;
import com.vladsch.flexmark.ast.TextBase;
import com.vladsch.flexmark.ast.LinkNode;
import com.vladsch.flexmark.ast.MailLink;
import com.vladsch.flexmark.ast.AutoLink;

import com.vladsch.flexmark.util.ast.DoNotDecorate;
import com.vladsch.flexmark.util.ast.DoNotLinkDecorate;
import com.vladsch.flexmark.util.ast.Document;
import com.vladsch.flexmark.util.ast.Node;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;

import com.vladsch.flexmark.util.sequence.Escaping;

import com.vladsch.flexmark.util.sequence.ReplacedTextMapper;

import com.vladsch.flexmark.util.sequence.BasedSequence;

import org.nibor.autolink.LinkExtractor;
import org.nibor.autolink.LinkSpan;
import org.nibor.autolink.LinkType;

public final class LinkifyPlugin extends NodePostProcessor {
  public LinkExtractor linkifier;

  public LinkifyPlugin() {
    EnumSet<LinkType> linkTypes = EnumSet.of(LinkType.URL, LinkType.WWW, LinkType.EMAIL);
    Objects.requireNonNull(linkTypes, "linkTypes must not be null");
    HashSet<LinkType> linkTypeSet = new HashSet<>(linkTypes);

    // A matcher is built only for link kinds in the set. Kinds that are not listed are passed to
    // the engine as null.
    // LinkExtractor's builder makes these matchers.
    linkifier = LinkExtractor.builder().linkTypes(linkTypeSet).build();
  }

  @Override
  public final void process(final NodeTracker nodeTracker, final Node node) {
    BasedSequence text = node.getChars();

    // The mapper records how unescaping shifts offsets, so later offsets into mappedText can be
    // turned back into offsets into text.
    ReplacedTextMapper mapper = new ReplacedTextMapper(text);
    BasedSequence mappedText = Escaping.unescape(text, mapper);

    TextBase paragraph = null;
    int deliveredChars = 0;
    // An existing TextBase parent receives the pieces directly. Otherwise a TextBase covering the
    // whole text is inserted before the node, but only when the first link is found. As a result,
    // text with no links leaves the tree unchanged.
    boolean createParagraph = !(node.getParent() instanceof TextBase);
    if (!createParagraph) paragraph = (TextBase) node.getParent();

    Iterator<LinkSpan> linkIt = linkifier.extractLinks(mappedText).iterator();
    while (linkIt.hasNext()) {
      LinkSpan result = linkIt.next();
      // trimEnd removes trailing whitespace from the match. Because deliveredChars later moves
      // forward only by this trimmed length, those characters end up in the next raw text piece.
      BasedSequence linkText = mappedText.subSequence(result.getBeginIndex(), result.getEndIndex()).trimEnd();

      // map the match start back to an offset in the original text
      int startOfs = mapper.originalOffset(result.getBeginIndex());

      if (createParagraph) {
        paragraph = new TextBase(text);
        node.insertBefore(paragraph);
        nodeTracker.nodeAdded(paragraph);
        createParagraph = false;
      }

      // Emits the plain text between the end of the previous link and this one. It is skipped when
      // the two touch, for example when a link starts at offset 0.
      if (startOfs != deliveredChars) {
        BasedSequence rawText = text.subSequence(deliveredChars, startOfs);
        // render as text
        Text textNode = new Text(rawText);
        paragraph.appendChild(textNode);
        nodeTracker.nodeAdded(textNode);
      }

      Text textNode = new Text(linkText);

      LinkNode linkNode;
      // Email matches become MailLink nodes. URL and WWW matches become AutoLink nodes whose URL
      // is the visible text itself.
      if (result.getType() == LinkType.EMAIL) {
        MailLink emailLinkNode = new MailLink();
        linkNode = emailLinkNode;
        emailLinkNode.setText(linkText);
      } else {
        AutoLink urlLinkNode = new AutoLink();
        linkNode = urlLinkNode;
        urlLinkNode.setText(linkText);
        urlLinkNode.setUrlChars(linkText);
      }
      linkNode.setCharsFromContent();
      linkNode.appendChild(textNode);
      paragraph.appendChild(linkNode);
      nodeTracker.nodeAddedWithChildren(linkNode);
      // For example, if "a.com" is matched at unescaped indices 4 to 9, deliveredChars becomes
      // originalOffset(9).
      deliveredChars = mapper.originalOffset(result.getBeginIndex() + linkText.length());
    }

    // deliveredChars stays 0 when nothing matched, and in that case the node is kept as it is.
    if (deliveredChars > 0) {
      // output all unrendered text as raw text
      if (deliveredChars != text.length()) {
        BasedSequence remainingText = text.subSequence(deliveredChars, text.length());
        Text textNode = new Text(remainingText);
        paragraph.appendChild(textNode);
        nodeTracker.nodeAdded(textNode);
      }
      // The original node is unlinked only after its content has been rebuilt, and the tracker is
      // told about each node that was added or removed.
      node.unlink();
      nodeTracker.nodeRemoved(node);
    }
  }

  public static final class LinkifyFactory extends ClassSetRegistry {
    public LinkifyFactory() {
      // Passes the DoNotDecorate and DoNotLinkDecorate classes to setDependencies.
      setDependencies(DoNotDecorate.class, DoNotLinkDecorate.class);
    }

    /**
     * The factory method returns a new plugin and ignores its context argument.
     */
    @Override
    public final NodePostProcessor apply(final Document context) {
      return new LinkifyPlugin();
    }
  }
}
