// Stand-in for MVVMHabit's BindingCommand (me.goldze.mvvmhabit.binding.command.BindingCommand), under the obfuscated name the app calls.
package me.goldze.mvvmhabit.OooO00o.OooO00o;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

/**
 * A command bound to a view event. It runs either a zero-argument action or a consumer of the
 * event's value.
 */
public class OooO0O0_2<T> {
    private BindingAction execute;
    private BindingConsumer<T> consumer;

    public OooO0O0_2(BindingAction execute) {
        this.execute = execute;
    }

    public OooO0O0_2(BindingConsumer<T> consumer) {
        this.consumer = consumer;
    }

    /**
     * Runs the zero-argument action, if this command has one.
     */
    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }

    /**
     * Hands the parameter to the consumer; a command made with an action runs the action instead.
     */
    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        } else {
            execute();
        }
    }
}
