/*
 * Builds a space-separated name/version string once from a given set at construction, and on
 * request appends the entries currently held in a shared set inside a DelegateWrapper.
 */
package versioninfo;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionSet {
    public final String versions;
    public final DelegateWrapper holder;

    public LibraryVersionSet(Set set, DelegateWrapper delegateWrapper) {
        this.versions = formatVersions(set);
        this.holder = delegateWrapper;
    }

    /**
     * Joins entries as name/version with single spaces and no trailing space, in the set's
     * iteration order. Example: a/1 and b/2 give a/1 b/2; an empty set gives an empty string.
     */
    public static String formatVersions(Set set) {
        StringBuilder versionsBuilder = new StringBuilder();
        Iterator versionIterator = set.iterator();
        while (versionIterator.hasNext()) {
            LibraryVersion libraryVersion = (LibraryVersion) versionIterator.next();
            versionsBuilder.append(libraryVersion.libraryName);
            versionsBuilder.append('/');
            versionsBuilder.append(libraryVersion.version);
            if (versionIterator.hasNext()) {
                versionsBuilder.append(' ');
            }
        }
        return versionsBuilder.toString();
    }

    /**
     * The holder's delegate must be a Set, such as the default HashSet from the int constructor,
     * and it is locked while it is read. An empty shared set returns the fixed string alone, with
     * no trailing space.
     */
    public final String describeVersions() {
        DelegateWrapper delegateWrapper = this.holder;
        Set set;
        synchronized ((Set) delegateWrapper.delegate) {
            set = Collections.unmodifiableSet((Set) delegateWrapper.delegate);
        }
        if (set.isEmpty()) {
            return this.versions;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.versions);
        stringBuilder.append(' ');
        Set registeredVersions;
        synchronized ((Set) delegateWrapper.delegate) {
            registeredVersions = Collections.unmodifiableSet((Set) delegateWrapper.delegate);
        }
        return stringBuilder.append(formatVersions(registeredVersions)).toString();
    }
}
