// Stand-in for androidx.databinding:databinding-runtime: two-way binding change listener.
package androidx.databinding;

public interface InverseBindingListener {
    void onChange();
}
