/*
 * Holds one set of connection settings: the builder collects an account, scopes, a package name
 * and a session tag, and the constructor replaces null inputs with empty collections or the
 * default sign-in config before deriving the full scope set. After construction only resolvedId
 * can change, through setResolvedId. The builder always passes a null settings map, zero gravity
 * and a null view.
 */
package app.common;

import android.accounts.Account;
import android.view.View;

import androidx.collection.ArraySet;

import app.signin.SignInConfig;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ClientSettings {
    private final Account account;
    /**
     * An unmodifiable view over the caller's set, so changes the caller later makes to that set
     * still show through here.
     */
    private final Set requestedScopes;
    private final Map apiSettings;
    private final View view;
    private final int gravity;
    private final String clientPackageName;
    private final String sessionTag;
    private final SignInConfig options;
    private final Set allScopes;
    /**
     * Null until setResolvedId is called.
     */
    private Integer resolvedId;

    public static final class ClientSettingsBuilder {
        private Account account;
        /**
         * Created on the first addScopes call, so build passes null when no scopes were added and
         * the constructor uses an empty set.
         */
        private ArraySet scopes;
        private String clientPackageName;
        private String sessionTag;
        private SignInConfig options = SignInConfig.DEFAULT;

        public final ClientSettingsBuilder addScopes(Collection collection) {
            if (this.scopes == null) {
                this.scopes = new ArraySet();
            }
            this.scopes.addAll(collection);
            return this;
        }

        public final ClientSettingsBuilder setAccount(Account account) {
            this.account = account;
            return this;
        }

        public ClientSettings build() {
            // Each build wraps the builder's own scope set, so scopes added afterwards are also
            // visible through settings built earlier.
            return new ClientSettings(this.account, this.scopes, null, 0, null, this.clientPackageName, this.sessionTag, this.options, false);
        }

        public final ClientSettingsBuilder setSessionTag(String sessionTag) {
            this.sessionTag = sessionTag;
            return this;
        }

        public ClientSettingsBuilder setClientPackageName(String packageName) {
            this.clientPackageName = packageName;
            return this;
        }
    }

    public ClientSettings(Account account, Set scopes, Map apiSettings, int gravity, View view, String clientPackageName, String sessionTag, SignInConfig signInConfig, boolean flag) {
        Set unmodifiableSet;
        Map settingsMap;
        this.account = account;
        if (scopes == null) {
            unmodifiableSet = Collections.emptySet();
        } else {
            unmodifiableSet = Collections.unmodifiableSet(scopes);
        }
        this.requestedScopes = unmodifiableSet;
        if (apiSettings == null) {
            settingsMap = Collections.emptyMap();
        } else {
            settingsMap = apiSettings;
        }
        this.apiSettings = settingsMap;
        this.view = view;
        this.gravity = gravity;
        this.clientPackageName = clientPackageName;
        this.sessionTag = sessionTag;
        this.options = signInConfig == null ? SignInConfig.DEFAULT : signInConfig;
        // The full scope set starts as a copy of the requested scopes; since any entry in the
        // settings map is rejected below, nothing is added, so allScopes equals the requested
        // scopes.
        HashSet hashSet = new HashSet(this.requestedScopes);
        Iterator it = settingsMap.values().iterator();
        if (it.hasNext()) {
            it.next();
            // a non-empty map is rejected
            throw null;
        }
        this.allScopes = Collections.unmodifiableSet(hashSet);
    }

    public Account getAccount() {
        return this.account;
    }

    /**
     * Returns a new placeholder account of type com.google when none was set, while getAccount
     * still returns null in that case.
     */
    public Account getAccountOrDefault() {
        Account current = this.account;
        if (current != null) {
            return current;
        }
        return new Account("<<default account>>", "com.google");
    }

    public Set getAllScopes() {
        return this.allScopes;
    }

    public String getClientPackageName() {
        return this.clientPackageName;
    }

    public Set getRequestedScopes() {
        return this.requestedScopes;
    }

    public final SignInConfig getOptions() {
        return this.options;
    }

    public final Integer getResolvedId() {
        return this.resolvedId;
    }

    public final String getSessionTag() {
        return this.sessionTag;
    }

    public final void setResolvedId(Integer resolvedId) {
        this.resolvedId = resolvedId;
    }
}
