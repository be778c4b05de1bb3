/*
 * Callback contract: one method starts an HTTP task, the other receives a result of type T.
 */
package com.valvotra.fjstbl172058;

interface AsyncTaskCompleteListener<T> {
	public void launchNewHttpTask();

	public void onTaskComplete(T result);
}
