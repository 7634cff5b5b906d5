/*
 * Supplies values derived from a NavDeepLink's stored strings, one per kind byte. Kind 2 splits
 * the link's fragment into a list and a pattern string. Kinds 3 and 4 read the two halves of a
 * Pair with that same shape from the link's field j.
 */
package unnamed;

import android.net.Uri;

import androidx.navigation.NavDeepLink;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

public final class NavDeepLinkRegexProvider implements Function0 {
    public final byte kind;
    public final NavDeepLink link;

    public NavDeepLinkRegexProvider(NavDeepLink navDeepLink, byte b) {
        this.kind = b;
        this.link = navDeepLink;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 5 compile case-insensitive patterns from e and from the value of l.
                // The default kind compiles n with no options, so it matches case-sensitively.
                // Each returns null when its source string is null.
                String str = this.link.e;
                if (str != null) {
                    return new Regex(str, RegexOption.IGNORE_CASE);
                }
                return null;
            case 1:
                String str2 = this.link.a;
                // Returns a Boolean: false whenever a is null, otherwise whatever NavDeepLink.v.i
                // reports for it.
                return str2 != null && NavDeepLink.v.i(str2);
            case 2:
                NavDeepLink navDeepLink = this.link;
                Regex regex = NavDeepLink.q;
                String str3 = navDeepLink.a;
                Pair pair = null;
                if (str3 != null) {
                    Uri parse = Uri.parse(str3);
                    parse.getClass();
                    if (parse.getFragment() != null) {
                        ArrayList arrayList = new ArrayList();
                        Uri parse2 = Uri.parse(str3);
                        parse2.getClass();
                        String fragment = parse2.getFragment();
                        StringBuilder sb = new StringBuilder();
                        fragment.getClass();
                        NavDeepLink.a(fragment, arrayList, sb);
                        String sb2 = sb.toString();
                        pair = new Pair(arrayList, sb2);
                    }
                }
                return pair;
            case 3:
                NavDeepLink navDeepLink2 = this.link;
                Regex regex2 = NavDeepLink.q;
                Pair pair3 = (Pair) navDeepLink2.j.getValue();
                if (pair3 != null) {
                    List list = (List) pair3.a;
                    if (list != null) {
                        return list;
                    }
                }
                // A missing pair or list gives a new empty ArrayList, so callers always receive a
                // non-null list.
                return new ArrayList();
            case 4:
                NavDeepLink navDeepLink3 = this.link;
                Regex regex3 = NavDeepLink.q;
                Pair pair2 = (Pair) navDeepLink3.j.getValue();
                return pair2 != null ? (String) pair2.b : null;
            case 5:
                String str4 = (String) this.link.l.getValue();
                if (str4 != null) {
                    return new Regex(str4, RegexOption.IGNORE_CASE);
                }
                return null;
            default:
                String str5 = this.link.n;
                if (str5 != null) {
                    return new Regex(str5);
                }
                return null;
        }
    }
}
