// Stand-in for androidx.databinding (databinding-runtime is not served here): the component type the
// generated bindings pass around. The app sets none.
package androidx.databinding;

public interface DataBindingComponent {
}
