/*
 * A single shared instance of a BaseFilter subclass that adds nothing.
 */
package app.main;

import base.BaseFilter;

public final class NoOpLayoutFilter extends BaseFilter {

    public static final NoOpLayoutFilter INSTANCE = new NoOpLayoutFilter();
}
