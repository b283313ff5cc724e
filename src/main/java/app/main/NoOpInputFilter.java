/*
 * Exposes one shared instance of a BaseFilter subclass with no members.
 */
package app.main;

import base.BaseFilter;

public final class NoOpInputFilter extends BaseFilter {

    public static final NoOpInputFilter INSTANCE = new NoOpInputFilter();
}
