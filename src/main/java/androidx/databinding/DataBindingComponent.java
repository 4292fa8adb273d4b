package androidx.databinding;

/** Generated per app by the data binding compiler (one getter per BindingAdapter class); the app's adapters are static, so it is empty. */
public interface DataBindingComponent {
}
