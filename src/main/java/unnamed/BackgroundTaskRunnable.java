/*
 * Wraps a Runnable together with a byte opcode: run hands the task to socket.c.d when the opcode
 * is 0, and to setting.k.e for any other value, without calling the task itself.
 */
package unnamed;

public final class BackgroundTaskRunnable implements Runnable{

    public final Runnable task;
    public final byte opcode;

    public BackgroundTaskRunnable(Runnable task, byte opcode) {
        this.opcode = opcode;
        this.task = task;
    }


    @Override
    public final void run(){
        switch (opcode){
            case 0:
                com.mbridge.msdk.config.component.common.network.connect.socket.c.d(task);
                return;

            default:
                com.mbridge.msdk.setting.k.e(task);
                return;

        }
    }

}
