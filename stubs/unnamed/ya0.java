// Stand-in for RxJava's Function (obfuscated ya0): the same as ValueMapper.
package unnamed;

public interface ya0 extends ValueMapper {
}
