// Stand-in for br.tiagohm.markdownview.css.styles.Github (tiagohm MarkdownView, not served here): the
// GitHub-like base rules for the rendered markdown.
package br.tiagohm.markdownview.css.styles;

import br.tiagohm.markdownview.css.InternalStyleSheet;

public class Github extends InternalStyleSheet {
    /**
     * Only four rules here, far fewer than the library's own Github sheet.
     */
    public Github() {
        addRule("body", "font-family: sans-serif", "font-size: 16px", "line-height: 1.5", "padding: 8px 16px", "word-wrap: break-word");
        addRule("h1, h2, h3", "font-weight: 600", "margin-top: 24px", "margin-bottom: 16px");
        addRule("a", "color: #4078c0", "text-decoration: none");
        addRule("img", "max-width: 100%");
    }
}
