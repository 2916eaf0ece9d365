// Stand-in for br.tiagohm.markdownview.css.InternalStyleSheet (tiagohm MarkdownView, not served here):
// CSS rules added in code; toString gives the style sheet text.
package br.tiagohm.markdownview.css;

public class InternalStyleSheet {
    private final StringBuilder css = new StringBuilder();

    public void addRule(String selector, String... declarations) {
        css.append(selector).append(" {");
        for (String declaration : declarations) {
            css.append(declaration).append(";");
        }
        css.append("}\n");
    }

    @Override
    public String toString() {
        return css.toString();
    }
}
