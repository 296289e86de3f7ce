package android.databinding;

/**
 * The component that the binding classes hand on to the mapper. The code declares no binding
 * adapters, so it has no members.
 */
public interface DataBindingComponent {
}
