/*
 * Extends a flexmark parser: extend registers the PreferenceLinks delimiter processor on the
 * builder, and parserOptions leaves the options unchanged.
 */
package app.navigation;

import com.vladsch.flexmark.parser.Parser;
import com.vladsch.flexmark.util.data.MutableDataHolder;

import links.PreferenceLinks;

public final class SettingsNavigationModule implements Parser.ParserExtension {

    @Override
    public final void extend(Parser.Builder parserBuilder) {
        parserBuilder.customDelimiterProcessor(new PreferenceLinks.PreferenceLinkModule());
    }

    @Override
    public final void parserOptions(MutableDataHolder options) {
    }
}
