package android.databinding;

/**
 * Holds the instances that non-static binding adapters need. No adapter in this app needs one, so
 * it has no methods.
 */
public interface DataBindingComponent {
}
