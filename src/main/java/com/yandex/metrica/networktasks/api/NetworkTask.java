/*
 * Drives an UnderlyingNetworkTask through a guarded lifecycle and fires the matching callback only
 * when a transition is accepted. The usual order is enqueue (EMPTY to PENDING), then prepare or
 * shouldNotExecute, then execute, then completeRequest or reportError, and finally finish. A task
 * left in SUCCESS or FAILED may be executed again as a retry. remove can cut in at any point after
 * enqueue. All checks and writes of the shared state go through methods synchronized on this
 * instance, and canRetry combines that state with the host list and the response-code conditions.
 */
package com.yandex.metrica.networktasks.api;

import java.util.List;
import java.util.concurrent.Executor;

import javax.net.ssl.SSLSocketFactory;

public class NetworkTask {

    private final List<NetworkTask$ShouldTryNextHostCondition> shouldTryNextHostConditions;
    private final UnderlyingNetworkTask underlyingTask;
    private final Executor executor;
    private final ExponentialBackoffPolicy backoffPolicy;
    private final IExecutionPolicy executionPolicy;
    private final String tag;
    /**
     * Written only while holding this object's monitor, either through trySetState or directly in
     * completeRequest.
     */
    private TaskState state = TaskState.EMPTY;

    public NetworkTask(final Executor executor,
                       final IExecutionPolicy executionPolicy,
                       final ExponentialBackoffPolicy backoffPolicy,
                       final UnderlyingNetworkTask underlyingTask,
                       final List<NetworkTask$ShouldTryNextHostCondition> shouldTryNextHostConditions,
                       final String tag) {
        this.executor = executor;
        this.executionPolicy = executionPolicy;
        this.backoffPolicy = backoffPolicy;
        this.underlyingTask = underlyingTask;
        this.shouldTryNextHostConditions = shouldTryNextHostConditions;
        this.tag = tag;
    }

    /**
     * Set next state of task
     *
     * @param newState new state of task
     * @return whether {@param newState} is next state of task that can transition
     */
    private synchronized boolean trySetState(TaskState newState) {
        // The check and the write happen under one lock, so two threads cannot both move the task
        // out of the same state.
        final boolean canTransition = canTransitionTo(newState);
        if (canTransition) {
            state = newState;
        }
        return canTransition;
    }

    /**
     * @param nextStates next possible states
     * @return whether task can transition into one of {@param nextStates}
     */
    private synchronized boolean canTransitionTo(TaskState... nextStates) {
        // result is tri-state: TRUE allows a state, FALSE forbids it, and null means no rule
        // applies, which the final check also counts as forbidden. Every suggested state must be
        // allowed, so completeRequest's SUCCESS and FAILED pair passes only from EXECUTING, while
        // an empty argument list returns true.
        Boolean result = Boolean.TRUE;
        TaskState currentState = state;
        for (TaskState suggestedState : nextStates) {
            switch (suggestedState) {
                case EMPTY:
                    result = null;
                    break;
                case PENDING:
                    result = currentState == TaskState.EMPTY;
                    break;
                case PREPARING:
                case SHOULD_NOT_EXECUTE:
                    result = null;
                    if (currentState == TaskState.PENDING) {
                        result = Boolean.TRUE;
                    } else if (currentState == TaskState.REMOVED) {
                        result = Boolean.FALSE;
                    }
                    break;
                case EXECUTING:
                    // Accepting SUCCESS and FAILED here is what lets a finished attempt run again
                    // on another host.
                    result = currentState == TaskState.PREPARING ||
                            currentState == TaskState.SUCCESS ||
                            currentState == TaskState.FAILED;
                    if (currentState == TaskState.REMOVED) {
                        result = Boolean.FALSE;
                    }
                    break;
                case SUCCESS:
                case FAILED:
                    result = null;
                    if (currentState == TaskState.EXECUTING) {
                        result = Boolean.TRUE;
                    } else if (currentState == TaskState.REMOVED) {
                        result = Boolean.FALSE;
                    }
                    break;
                case FINISHED:
                    result = currentState == TaskState.SUCCESS ||
                            currentState == TaskState.FAILED ||
                            currentState == TaskState.SHOULD_NOT_EXECUTE ||
                            currentState == TaskState.PENDING ||
                            currentState == TaskState.PREPARING ||
                            currentState == TaskState.EXECUTING;
                    if (currentState == TaskState.REMOVED) {
                        result = Boolean.FALSE;
                    }
                    break;
                case REMOVED:
                    result = null;
                    // From EMPTY the result stays null, so a task that was never enqueued cannot
                    // be removed; REMOVED to REMOVED is refused too, so onTaskRemoved fires at
                    // most once.
                    if (currentState != TaskState.EMPTY) {
                        result = currentState != TaskState.REMOVED;
                    }
                    break;
                default:
                    // should not happen
                    result = Boolean.FALSE;
                    break;
            }

            // Stops at the first state that is not allowed, so later states in the list are never
            // checked.
            if (!Boolean.TRUE.equals(result)) {
                break;
            }
        }
        return Boolean.TRUE.equals(result);
    }

    public boolean prepare() {
        // The state becomes PREPARING before onCreateTask runs and stays there even if it returns
        // false; the method returns false without the callback when the task is not PENDING.
        if (trySetState(TaskState.PREPARING)) {
            return underlyingTask.onCreateTask();
        } else {
            return false;
        }
    }

    public boolean enqueue() {
        // Only an EMPTY task can be enqueued, so a second call returns false and onTaskAdded runs
        // once.
        final boolean canEnqueue = trySetState(TaskState.PENDING);
        if (canEnqueue) {
            underlyingTask.onTaskAdded();
        }
        return canEnqueue;
    }

    /*
     * Moves the task to EXECUTING state and prepares the request.
     *
     * returns true if this task state became EXECUTING, false otherwise
     * */
    public boolean execute() {
        final boolean canExecute = trySetState(TaskState.EXECUTING);
        if (canExecute) {
            // The attempt number is raised before the URL is rebuilt, so each execution, retries
            // included, builds its URL from a fresh count.
            underlyingTask.getFullUrlFormer().incrementAttemptNumber();
            underlyingTask.getFullUrlFormer().buildAndSetFullHostUrl();
            underlyingTask.onPerformRequest();
        }
        return canExecute;
    }

    public boolean completeRequest() {
        final boolean processResult;
        boolean wasCalled = false;
        TaskState taskState = TaskState.FAILED;
        synchronized (this) {
            // onRequestComplete runs inside the lock, so no other transition can slip in between
            // the check and the state write. Its boolean picks SUCCESS or FAILED.
            if (canTransitionTo(TaskState.SUCCESS, TaskState.FAILED)) {
                wasCalled = true;
                processResult = underlyingTask.onRequestComplete();
                if (processResult) {
                    taskState = TaskState.SUCCESS;
                }
                state = taskState;
            } else {
                processResult = false;
            }
        }
        if (wasCalled) {
            // Called outside the lock and only when the task really was EXECUTING, so an
            // out-of-order call returns false with no callback.
            underlyingTask.onPostRequestComplete(processResult);
        }
        return processResult;
    }

    public void remove() {
        if (trySetState(TaskState.REMOVED)) {
            underlyingTask.onTaskRemoved();
        }
    }

    /**
     * This task must not be run at all.
     */
    public void shouldNotExecute() {
        if (trySetState(TaskState.SHOULD_NOT_EXECUTE)) {
            underlyingTask.onShouldNotExecute();
        }
    }

    public void finish() {
        TaskState oldState;
        boolean finished;
        synchronized (this) {
            // Reading the old state and moving to FINISHED under one lock makes the follow-up
            // callback match the state actually left. trySetState re-enters the same monitor.
            oldState = state;
            finished = trySetState(TaskState.FINISHED);
        }
        if (finished) {
            underlyingTask.onTaskFinished();
            // From PENDING, PREPARING or EXECUTING only onTaskFinished runs, with neither the
            // success nor the failure callback.
            if (oldState == TaskState.SUCCESS) {
                underlyingTask.onSuccessfulTaskFinished();
            } else if (oldState == TaskState.FAILED || oldState == TaskState.SHOULD_NOT_EXECUTE) {
                underlyingTask.onUnsuccessfulTaskFinished();
            }
        }
    }

    public void reportError(Throwable tr) {
        // FAILED is accepted only from EXECUTING, so an error reported outside a request, or after
        // removal, is dropped without calling onRequestError.
        if (trySetState(TaskState.FAILED)) {
            underlyingTask.onRequestError(tr);
        }
    }

    public String getFullUrl() {
        return underlyingTask.getFullUrlFormer().getUrl();
    }

    public String getTag() {
        return tag;
    }

    public String getDescription() {
        return underlyingTask.description();
    }

    public RetryPolicyConfig getRetryPolicyConfig() {
        return underlyingTask.getRetryPolicyConfig();
    }

    public SSLSocketFactory getSslSocketFactory() {
        return underlyingTask.getSslSocketFactory();
    }

    /**
     * @return true if the task may be retried with the next host
     */
    public synchronized boolean canRetry() {
        boolean hasNextUrl = underlyingTask.getFullUrlFormer().hasMoreHosts();
        int responseCode = underlyingTask.getResponseDataHolder().getResponseCode();
        boolean canRetry = true;
        // Every condition must accept the response code; once one refuses, the && skips the rest.
        // With an empty list, only the host list and the state decide.
        for (NetworkTask$ShouldTryNextHostCondition condition : shouldTryNextHostConditions) {
            canRetry = canRetry && condition.shouldTryNextHost(responseCode);
        }

        // Example: state FAILED, another host left and every condition true gives true; the same
        // task after finish or remove gives false.
        return (state != TaskState.REMOVED) && (state != TaskState.FINISHED) && (hasNextUrl) && (canRetry);
    }

    public ExponentialBackoffPolicy getBackoffPolicy() {
        return backoffPolicy;
    }

    public Executor getExecutor() {
        return executor;
    }

    public IExecutionPolicy getExecutionPolicy() {
        return executionPolicy;
    }

    public RequestDataHolder getRequestDataHolder() {
        return underlyingTask.getRequestDataHolder();
    }

    public ResponseDataHolder getResponseDataHolder() {
        return underlyingTask.getResponseDataHolder();
    }

    public UnderlyingNetworkTask getUnderlyingTask() {
        return underlyingTask;
    }
}
