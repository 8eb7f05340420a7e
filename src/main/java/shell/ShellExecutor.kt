package shell

import java.io.DataOutputStream

object ShellExecutor {

    class Result(val exitCode: Int, val output: String?, val error: String?)

    /**
     * Runs the commands one after another in one shell, through su when isRoot is true. The
     * output and error text are read only when needResult is true.
     */
    fun execShell(commands: Array<String>, isRoot: Boolean, needResult: Boolean): Result {
        val process = Runtime.getRuntime().exec(if (isRoot) "su" else "sh")
        DataOutputStream(process.outputStream).use { os ->
            for (command in commands) {
                os.write(command.toByteArray())
                os.writeBytes("\n")
            }
            os.writeBytes("exit\n")
            os.flush()
        }
        val output = if (needResult) process.inputStream.bufferedReader().readText() else null
        val error = if (needResult) process.errorStream.bufferedReader().readText() else null
        return Result(process.waitFor(), output, error)
    }
}
