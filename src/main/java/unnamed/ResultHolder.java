/*
 * AutoValue-annotated abstract holder of a generic value, an Integer code and EventSettings.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ResultHolder<T> {
        public abstract T getValue();
        public abstract Integer getCode();
        public abstract EventSettings getSettings();
}
