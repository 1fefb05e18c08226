package app.appset;

import t1.j_2;

public interface AppSetIdClient {
    /**
     * Single entry point for requesting the app set id; the result type is returned as is.
     */
    j_2 a();
}
