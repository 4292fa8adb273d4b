/*
 * Holds a fixed array of seven attribute ids for shared static use.
 */
package app.view;

public abstract class AttributeIds {

    public static final int[] attrIds = {2130969091, 2130969114, 2130969411, 2130969598, 2130969599, 2130969600, 2130969819};
}
