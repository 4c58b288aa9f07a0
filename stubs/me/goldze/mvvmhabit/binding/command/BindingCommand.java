// Stand-in for MVVMHabit's BindingCommand (me.goldze.mvvmhabit.binding.command.BindingCommand).
package me.goldze.mvvmhabit.binding.command;

import me.goldze.mvvmhabit.OooO00o.OooO00o.OooO0O0_2;

/**
 * The plain name of the command. It is the obfuscated {@link OooO0O0_2}, so a BindingCommand goes
 * wherever the app or a binding expects OooO0O0_2.
 */
public class BindingCommand<T> extends OooO0O0_2<T> {

    public BindingCommand(BindingAction execute) {
        super(execute);
    }

    public BindingCommand(BindingConsumer<T> consumer) {
        super(consumer);
    }
}
