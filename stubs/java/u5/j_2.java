// Stand-in for the task library's executor type.
package u5;

import java.util.concurrent.Executor;

public interface j_2 extends Executor {
}
