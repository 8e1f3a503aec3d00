package unnamed;

/**
 * What the signature screen offers its view model: return the drawn signature, or leave without one.
 */
public interface SignatureNavigator {
    void saveSignature();

    void cancelSignature();
}
