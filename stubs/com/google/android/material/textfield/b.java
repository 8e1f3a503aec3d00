// Stand-in for Material's obfuscated text-field end-icon delegate (com.google.android.material.textfield.b): its check button, checked state and animator.
package com.google.android.material.textfield;

import android.animation.Animator;

import com.google.android.material.internal.CheckableImageButton;

public class b {
    public CheckableImageButton c_3;
    public boolean j;
    public Animator p;
}
