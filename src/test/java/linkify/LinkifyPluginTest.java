package linkify;

import static org.junit.Assert.assertEquals;

import com.vladsch.flexmark.ast.AutoLink;
import com.vladsch.flexmark.ast.MailLink;
import com.vladsch.flexmark.ast.TextBase;
import com.vladsch.flexmark.parser.Parser;
import com.vladsch.flexmark.util.ast.Node;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class LinkifyPluginTest {
    @Test
    public void urlsAndEmailsInTextBecomeLinkNodes() {
        Parser parser = Parser.builder().postProcessorFactory(new LinkifyPlugin.LinkifyFactory()).build();

        Node textBase = parser.parse("see www.x.com or a@b.io").getFirstChild().getFirstChild();

        List<String> children = new ArrayList<>();
        for (Node child : textBase.getChildren()) {
            children.add(child.getClass().getSimpleName() + " " + child.getChars());
        }
        assertEquals(TextBase.class, textBase.getClass());
        assertEquals(Arrays.asList("Text see ", "AutoLink www.x.com", "Text  or ", "MailLink a@b.io"), children);
        assertEquals("www.x.com", ((AutoLink) textBase.getChildOfType(AutoLink.class)).getUrl().toString());
        assertEquals("a@b.io", ((MailLink) textBase.getChildOfType(MailLink.class)).getText().toString());
    }
}
