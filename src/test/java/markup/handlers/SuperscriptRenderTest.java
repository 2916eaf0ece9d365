package markup.handlers;

import static org.junit.Assert.assertEquals;

import app.navigation.SettingsNavigationModule;

import com.vladsch.flexmark.ext.superscript.SuperscriptExtension;
import com.vladsch.flexmark.html.HtmlRenderer;
import com.vladsch.flexmark.html.renderer.NodeRendererFactory;
import com.vladsch.flexmark.parser.Parser;
import com.vladsch.flexmark.util.data.MutableDataSet;

import java.util.Collections;

import org.junit.Test;

public class SuperscriptRenderTest {
    private static String render(MutableDataSet options, NodeRendererFactory renderer) {
        Parser parser = Parser.builder(options).extensions(Collections.singletonList(new SettingsNavigationModule())).build();
        return HtmlRenderer.builder(options).nodeRendererFactory(renderer).build().render(parser.parse("x^2^"));
    }

    @Test
    public void supHandlerWritesSupElement() {
        assertEquals("<p>x<sup>2</sup></p>\n", render(new MutableDataSet(), new SupHandler.SupHandlerFactory()));
    }

    @Test
    public void supHandlerWritesConfiguredTagsAsHtml() {
        MutableDataSet options = new MutableDataSet()
                .set(SuperscriptExtension.SUPERSCRIPT_STYLE_HTML_OPEN, "<span class=\"sup\">")
                .set(SuperscriptExtension.SUPERSCRIPT_STYLE_HTML_CLOSE, "</span>");
        assertEquals("<p>x<span class=\"sup\">2</span></p>\n", render(options, new SupHandler.SupHandlerFactory()));
    }

    @Test
    public void caretHandlerWritesCaretsBack() {
        assertEquals("<p>x^2^</p>\n", render(new MutableDataSet(), new CaretHandler.CaretHandlerFactory()));
    }
}
