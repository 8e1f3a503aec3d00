/*
 * Immutable value pairing an ApiKey with a Feature, whose equality, hash and string form are all
 * based on both fields.
 */
package unnamed;

import java.util.Arrays;

public final class FeatureKey {
    public final ApiKey key;
    public final Feature feature;

    @Override
    public final boolean equals(Object o) {
        if (o != null && (o instanceof FeatureKey)) {
            FeatureKey t = (FeatureKey) o;
            return (ObjectUtils.equal(key, t.key) && ObjectUtils.equal(feature, t.feature));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal keys give equal hashes as
        // HashMap and HashSet require; Arrays.hashCode accepts null elements.
        return Arrays.hashCode(new Object[]{key, feature});
    }

    @Override
    public final String toString() {
        ObjectUtils.ToStringHelper helper = new ObjectUtils.ToStringHelper(this);
        helper.add("key", key);
        helper.add("feature", feature);
        return helper.toString();
    }

    public FeatureKey(ApiKey key, Feature feature) {
        this.key = key;
        this.feature = feature;
    }
}
