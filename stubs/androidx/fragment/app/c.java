// Stand-in for Fragment's obfuscated special-effects controller (androidx.fragment.app.c): the controller an animator callback belongs to.
package androidx.fragment.app;

public class c {
}
