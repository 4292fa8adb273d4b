/*
 * Maps one ResourceHandle to another, guided by an OptionSet.
 */
package app.convert;

import options.OptionSet;

import resource.ResourceHandle;

public interface Transformer {
    ResourceHandle transform(ResourceHandle json, OptionSet path);
}
