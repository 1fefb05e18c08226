/*
 * Immutable holder of contact details, where every field is set once in the constructor.
 * PageIdentity compares by both its id and URL. ContactInfo itself keeps the inherited,
 * reference-based equals.
 */
package app.facebook;

import java.util.Objects;

public class ContactInfo {
    public final PageIdentity page;
    public final String email;
    public final String telegramUrl;

    public ContactInfo(PageIdentity identity, String email, String telegramUrl) {
        this.page = identity;
        this.email = email;
        this.telegramUrl = telegramUrl;
    }

    public static class PageIdentity {
        public final String pageId;
        public final String pageUrl;

        public PageIdentity(String pageId, String pageUrl) {
            this.pageId = pageId;
            this.pageUrl = pageUrl;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // Exact class comparison means a subclass instance is never equal to a plain
            // PageIdentity, even with the same fields.
            if (other == null || getClass() != other.getClass()) return false;

            PageIdentity that = (PageIdentity) other;

            // Either field may be null on either side; two nulls compare equal.
            if (!Objects.equals(pageId, that.pageId)) return false;
            return Objects.equals(pageUrl, that.pageUrl);
        }

        // Constant hash: every instance falls into the same bucket.
        @Override
        public int hashCode() {
            // It stays consistent with equals, since any two equal instances return the same
            // value.
            return 0;
        }
    }
}
