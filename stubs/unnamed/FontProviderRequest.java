// Stand-in for AndroidX's FontRequest (renamed): builds an androidx.core.provider.FontRequest from the provider's authority, package, query and certificates.
package unnamed;

import androidx.core.provider.FontRequest;

import java.util.List;

public final class FontProviderRequest {
    public final FontRequest request;

    public FontProviderRequest(String authority, String providerPackage, String query, List<List<byte[]>> certificates) {
        this.request = new FontRequest(authority, providerPackage, query, certificates);
    }
}
