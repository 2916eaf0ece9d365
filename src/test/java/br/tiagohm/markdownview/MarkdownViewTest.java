package br.tiagohm.markdownview;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import br.tiagohm.markdownview.css.InternalStyleSheet;
import br.tiagohm.markdownview.css.styles.Github;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The markdown view renders markdown to HTML with its style sheet, as the article and legal pages use it. */
@RunWith(RobolectricTestRunner.class)
public class MarkdownViewTest {
    @Test
    public void headingsAndEmphasisAreRenderedWithTheDarkStyleSheet() {
        MarkdownView view = new MarkdownView(RuntimeEnvironment.getApplication());
        InternalStyleSheet dark = new Github();
        dark.addRule("html", "background-color: black", "color: white");

        view.addStyleSheet(dark);
        view.loadMarkdown("# Mary Anning\n\nShe found the first *ichthyosaur* and a **plesiosaur**.");

        String html = shadowOf(view).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<h1>Mary Anning</h1>"));
        assertTrue(html, html.contains("<em>ichthyosaur</em>"));
        assertTrue(html, html.contains("<strong>plesiosaur</strong>"));
        assertTrue(html, html.contains("html {background-color: black;color: white;}"));
    }
}
