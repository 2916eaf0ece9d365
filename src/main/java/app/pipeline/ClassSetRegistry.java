package app.pipeline;

import com.vladsch.flexmark.ast.Text;
import com.vladsch.flexmark.parser.PostProcessorFactory;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

// Abstract class for managing class sets
public abstract class ClassSetRegistry implements PostProcessorFactory {
    // Map of class dependencies
    public final HashMap<Class<?>, Set<Class<?>>> dependencies = new HashMap<>();
    
    @Override
    public final Set<Class<?>> getAfterDependents() {
        return null;
    }
    
    @Override
    public final boolean affectsGlobalScope() {
        return false;
    }
    
    // Set the dependencies of TextNode, or clear them when none are given
    public final void setDependencies(Class<?>... classes) {
        // An empty argument list clears TextNode's entry instead of storing an empty copy.
        if (classes.length > 0) {
            // Duplicate classes collapse into one set entry. Any earlier TextNode set is replaced,
            // not merged.
            dependencies.put(Text.class, new HashSet<>(Arrays.asList(classes)));
        } else {
            this.clearDependencies(Text.class);
        }
    }
    
    // Get the whole dependency map
    @Override
    public final Map<Class<?>, Set<Class<?>>> getNodeTypes() {
        // Returns the live map, so callers see later changes and can make their own.
        return dependencies;
    }
    
    @Override
    public Set<Class<?>> getBeforeDependents() {
        return null;
    }
    
    // Clear dependencies for each given class
    public final void clearDependencies(Class<?>... classes) {
        for (Class type : classes) {
            // A cleared class keeps its key, now mapped to the shared empty set, so it stays in
            // the map rather than being removed.
            dependencies.put(type, Collections.EMPTY_SET);
        }
    }
}
