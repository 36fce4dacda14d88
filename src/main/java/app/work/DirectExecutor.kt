package app.work

import java.util.concurrent.Executor

/**
 * Executes [Runnable]s inline on the thread submitting the work.
 */
enum class DirectExecutor: Executor {
    INSTANCE;

    override fun execute(command: Runnable) {
        // Runs synchronously, so exceptions from command reach the execute caller.
        command.run()
    }

    override fun toString(): String {
        return "DirectExecutor"
    }
}
