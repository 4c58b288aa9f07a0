// Stand-in for MVVMHabit's BindingConsumer (me.goldze.mvvmhabit.binding.command.BindingConsumer).
package me.goldze.mvvmhabit.binding.command;

/**
 * A command body that takes one parameter.
 */
public interface BindingConsumer<T> {
    void call(T t);
}
