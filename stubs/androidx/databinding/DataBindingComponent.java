// Stand-in for androidx.databinding:databinding-runtime: the component handed to bindings (no binding-adapter instances here).
package androidx.databinding;

public interface DataBindingComponent {
}
