/*
 * A runtime-retained annotation for constructors, methods and types whose value() names a
 * scheduler. The constants supply names for that value.
 */
package app.rx;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the scheduler the annotated component runs on.
 */
@Documented
@Target({ElementType.CONSTRUCTOR, ElementType.METHOD, ElementType.TYPE })
@Retention(RetentionPolicy.RUNTIME)
public @interface SchedulerHint {

    // NONE and CUSTOM are plain words, while the remaining names carry an "io.reactivex:" prefix
    // followed by the RxJava scheduler kind.
    String NONE = "none";

    String CUSTOM = "custom";

    String TRAMPOLINE = "io.reactivex:trampoline";

    String NEW_THREAD = "io.reactivex:new-thread";

    String COMPUTATION = "io.reactivex:computation";

    String IO = "io.reactivex:io";

    String SINGLE = "io.reactivex:single";

    /**
     * The scheduler's name.
     *
     * @return the scheduler's name
     */
    String value();
}
