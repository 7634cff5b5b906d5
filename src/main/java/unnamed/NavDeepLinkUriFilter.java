/*
 * Tests whether a string is absent from the collection returned by the deep link's b() and returns
 * the answer as a Boolean. Both branches run the same check, so the type byte does not change the
 * result.
 */
package unnamed;

import androidx.navigation.NavDeepLink;

import kotlin.jvm.functions.Function1;

public final class NavDeepLinkUriFilter implements Function1 {
    public final byte type;
    public final NavDeepLink link;

    public NavDeepLinkUriFilter(NavDeepLink navDeepLink, byte b) {
        this.type = b;
        this.link = navDeepLink;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean contains;
        switch (this.type) {
            case 0:
                String pathSegment = (String) obj;
                contains = this.link.b().contains(pathSegment);
                break;
            default:
                String pathSegment2 = (String) obj;
                contains = this.link.b().contains(pathSegment2);
                break;
        }
        // The result is negated, so if b() contains "id" then "id" gives false and "name" gives
        // true.
        return Boolean.valueOf(!contains);
    }
}
