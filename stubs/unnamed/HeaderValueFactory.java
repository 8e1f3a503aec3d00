// Stand-in for Glide's LazyHeaderFactory (renamed): a com.bumptech.glide.load.model.LazyHeaderFactory.
package unnamed;

public interface HeaderValueFactory extends com.bumptech.glide.load.model.LazyHeaderFactory {
}
