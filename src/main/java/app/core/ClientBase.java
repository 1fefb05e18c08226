/*
 * Base for clients that pass null and zero to BaseComponent's constructor.
 */
package app.core;

import app.base.BaseComponent;

public abstract class ClientBase extends BaseComponent {
    protected ClientBase() {
        super(null, 0);
    }
}
