/*
 * Holds the add-project screen's view references for Android data binding, and passes the owner
 * object, the root view and the local field count on to ViewDataBinding. The constructor stores
 * the cover image, thumbnail, delete button, name input and description input as final fields. It
 * accepts a text view and two input layouts but does not keep them. A concrete subclass supplies
 * setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.add_project.AddProjectViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.custom.RoundRectCornerImageView;

public abstract class AddProjectBinding extends ViewDataBinding {
    public final RoundRectCornerImageView coverImage;
    public final ImageButton deleteButton;
    public final ImageView thumbnailView;
    public final TextInputEditText descriptionInput;
    public final TextInputEditText nameInput;
    /**
     * Starts as null, because the constructor never assigns it.
     */
    public AddProjectViewModel viewModel;

    public AddProjectBinding(Object obj, View view, int i, RoundRectCornerImageView roundRectCornerImageView, ImageView imageView, ImageButton imageButton, TextView textView, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputLayout textInputLayout, TextInputLayout textInputLayout2) {
        super(obj, view, i);
        coverImage = roundRectCornerImageView;
        thumbnailView = imageView;
        deleteButton = imageButton;
        nameInput = textInputEditText;
        descriptionInput = textInputEditText2;
    }

    public abstract void setViewModel(AddProjectViewModel addProjectViewModel);
}
