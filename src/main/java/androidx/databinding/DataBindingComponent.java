package androidx.databinding;

/**
 * Data-binding output: the app's binding component. No layout uses a binding adapter that needs
 * one, so it declares nothing.
 */
public interface DataBindingComponent {
}
