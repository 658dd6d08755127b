/*
 * Runs WorkObjects one at a time. register queues them, and the single Worker thread takes them in
 * FIFO order and calls start() on that thread. done() is always posted to the main looper. A job
 * with a timeout gets a main-thread runnable that cancels it with -4 whether it is still queued or
 * already running. A non-duplicatable job that equals a queued or running job is refused. A
 * successful result of a duplicatable, sharable job is also given to equal jobs still in the
 * queue. The manager's lock guards workList, and the Worker's own lock guards currentWorkElement
 * and wait/notify.
 */
package com.telsarix.enginesdk;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedList;

public class WorkManager {

	public LinkedList<WorkElement> workList;
	public Handler handler;
	public Worker worker;
	
	/**
	 * The worker thread starts at once. Because handler uses the main looper, all done and timeout
	 * callbacks run on the main thread.
	 */
	public WorkManager() {
		workList = new LinkedList<WorkElement>();
		handler = new Handler(Looper.getMainLooper());
		worker = new Worker();
		
		worker.start();
	}
	
	/**
	 * Returns 0 when queued, -2 for a refused duplicate, and -1 if posting the timer or adding to
	 * the list fails. The duplicate check uses WorkObject.equals, so objects built without
	 * arguments never count as duplicates.
	 */
	public synchronized int register(final WorkObject object) throws IllegalArgumentException, IllegalStateException {
		if(object == null) {
			throw new IllegalArgumentException("object is null");
		}
		
		if(workList == null) {
			throw new IllegalStateException("WorkManager destroyed");
		}
		
		if(object.isDuplicatable() != true) {
			if(getWorkElement(object) != null) {
				return -2;
			} else {
				final WorkElement workElement = worker.getCurrentWorkElement();
				if((workElement != null) && (workElement.getWorkObject().equals(object) == true)) {
					return -2;
				}
			}
		}
		
		final WorkElement element = new WorkElement(object);
		
		final long timeout = object.getTimeOutValue();
		// A timeout of 0 means the job has no timer.
		if(timeout != 0) {
			element.setTimeOutRunnable(new Runnable() {
				@Override
				public void run() {
					// A job still queued is removed and receives -4. Otherwise it is running: it
					// is cancelled under the manager lock and done(-4) is sent only if cancel
					// returns 0.
					if(remove(element) == true) {
						element.getWorkObject().done(new WorkObject.Result(-4));
					} else {
						//	취소가 안될 경우(i.e. 이미 start()이 호출 된 상태), 실행 중인 작업을 취소한다. 작업 스레드는 항상 1개만 있다.
						synchronized(WorkManager.this){
							if(worker.cancelWork(element, -4) == 0){
								element.getWorkObject().done(new WorkObject.Result(-4));
							}
						}
					}
				}
			});
			
			if(handler.postDelayed(element.getTimeOutRunnable(), timeout) != true) {
				return -1;
			}
		}
		
		// Delivers the result that postWork stores. postWork and the cancel paths set this
		// runnable to null, so done is never sent twice.
		element.setDoneRunnable(new Runnable() {
			@Override
			public void run() {
				object.done(element.getResult());
			}
		});
		
		if(workList.add(element) != true) {
			return -1;
		}
		
		worker.wakeUpThread();
		
		return 0;
	}
	
	/**
	 * Matches by identity, not by equals. A queued job is removed, receives -102 and 0 is
	 * returned. A running job returns cancelWork's result and receives -100 only when that result
	 * is 0. Any other case returns -1.
	 */
	public synchronized int unregister(WorkObject object) throws IllegalArgumentException {
		if(object == null) {
			throw new IllegalArgumentException("object is null");
		}
		
		if(workList == null) {
			throw new IllegalStateException("WorkManager destroyed");
		}
		
		WorkElement workElement = extractWorkElement(object);
		
		if(workElement != null) {			
			final WorkElement tempWorkElement = workElement;
			
			handler.post(new Runnable() {
				@Override
				public void run() {
					tempWorkElement.getWorkObject().done(new WorkObject.Result(-102));
				}
			});
			
			return 0;
		} 
		
		workElement = worker.getCurrentWorkElement();
		if((workElement != null) && (workElement.getWorkObject() == object)) {	
			final WorkElement tempWorkElement = workElement;
			
			int ret = worker.cancelWork(tempWorkElement, -100);
			if(ret == 0) {
				handler.post(new Runnable() {
					@Override
					public void run() {
						tempWorkElement.getWorkObject().done(new WorkObject.Result(-100));
					}
				});
			}
			
			return ret;
		}
		
		return -1;
	}
	
	/**
	 * The order matters. The stop flag is set first, queued jobs are cleared with -102, the
	 * running job is cancelled with -100, and then a notify wakes a waiting worker so it sees the
	 * flag. join happens outside the lock because the worker needs the manager lock in remove()
	 * and shareResult, and joining inside it could block both threads. A second destroy, or
	 * register after this, throws IllegalStateException.
	 */
	public void destroy() {		
		Worker tempWorker;
		
		synchronized(this) {
			if(workList == null) {
				throw new IllegalStateException("WorkManager already destroyed");
			}
			
			worker.stopThread();
			clearList();
			
			WorkElement workElement = worker.cancelCurrentWork();
			if(workElement != null) {
				final WorkElement tempWorkElement = workElement;
				
				handler.post(new Runnable() {
					@Override
					public void run() {
						tempWorkElement.getWorkObject().done(new WorkObject.Result(-100));
					}
				});				
			}
			
			worker.wakeUpThread();
			
			tempWorker = worker;
			
			worker = null;
			workList = null;
		}
		
		try {
			tempWorker.join();
			tempWorker = null;
			
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	
	private synchronized void clearList() {
		// Each pass removes the head element, so the loop ends once the list is empty.
		while(workList.size() != 0) {
			final WorkElement workElement = workList.peekFirst();
			
			if(remove(workElement) == true) {
				handler.removeCallbacks(workElement.getTimeOutRunnable());
				
				handler.post(new Runnable() {
					@Override
					public void run() {
						workElement.getWorkObject().done(new WorkObject.Result(-102));
					}
				});
			}
		}
	}
	
	private synchronized boolean remove(WorkElement workElement) {
		// WorkElement does not override equals, so this removes that exact element.
		boolean ret = workList.remove(workElement);
		
		if(ret == true) {
			handler.removeCallbacks(workElement.getTimeOutRunnable());
		}
		
		return ret;
	}
	
	private synchronized WorkElement getWorkElement(WorkObject object) {
		for (final WorkElement workElement : workList) {
			if (workElement.workObject.equals(object)) {
				return workElement;
			}
		}
		return null;
	}

	private synchronized WorkElement extractWorkElement(WorkObject object) {
		WorkElement ret = null;
		for (final WorkElement workElement : workList) {
			// Breaks right after removing, because continuing the for-each over a modified list
			// would throw ConcurrentModificationException.
			if (workElement.workObject == object) {
				ret = workElement;
				workList.remove(workElement);
				handler.removeCallbacks(ret.getTimeOutRunnable());
				
				break;
			}
		}
		return ret;
	}
	
	/**
	 * This is the worker's dequeue. A null return for an empty or destroyed list makes the worker
	 * wait.
	 */
	private synchronized WorkElement remove() {
		if(workList == null) {
			return null;
		} else {
			if(workList.isEmpty() == true) {
				return null;
			} else {
				return workList.remove(0);
			}
		}
	}
	
	private synchronized void shareResult(final WorkObject object, final WorkObject.Result result) {
		if(workList != null) {
			int i = 0;
			// The index advances only when nothing is removed, because a removal shifts later
			// elements down. For example, with [A1, B, A2] where A1 and A2 equal the object, A1 is
			// removed at 0, B is skipped at 0, and A2 is removed at 1. Both receive the same
			// result.
			while(workList.size() > i) {
				final WorkElement workElement = workList.get(i);
				
				if(workElement.getWorkObject().equals(object) == true) {
					if(remove(workElement) == true) {
						handler.post(new Runnable() {
							@Override
							public void run() {
								workElement.workObject.done(result);
							}
						});						
					}
				} else {
					i++;
				}
			}
		}
	}
	
	/**
	 * Pairs one job with its timeout runnable, its done runnable and the result stored by
	 * postWork.
	 */
	public class WorkElement {
		
		public WorkObject workObject;
		
		public Runnable timeOutRunnable;
		public Runnable doneRunnable;
		
		public WorkObject.Result result;
				
		public WorkElement(WorkObject workObject) {
			this.workObject = workObject;
		}
		
		public void setTimeOutRunnable(Runnable timeOutRunnable) {
			this.timeOutRunnable = timeOutRunnable;
		}
		
		public void setDoneRunnable(Runnable doneRunnable) {
			this.doneRunnable = doneRunnable;
		}
		
		public void setResult(WorkObject.Result result) {
			this.result = result;
		}
		
		public WorkObject getWorkObject() {
			return workObject;
		}
		
		public Runnable getTimeOutRunnable() {
			return timeOutRunnable;
		}
		
		public Runnable getDoneRunnable() {
			return doneRunnable;
		}
		
		public WorkObject.Result getResult() {
			return result;
		}
	}

	public class Worker extends Thread {
		
		public WorkElement currentWorkElement = null;
		
		public volatile boolean isThreadRunning = false;
		
		@Override
		public void run() {
			isThreadRunning = true;
			
			while(isThreadRunning == true) {
				final WorkElement workElement = remove();
				
				if(workElement == null) {
					// Rechecks the flag under the worker's lock, so the thread does not wait after
					// stopThread. wakeUpThread's notify ends the wait.
					synchronized (this) {
						try {
							if(isThreadRunning == true) {
								this.wait();
							}							
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}					
				} else {
					synchronized (this) {
						currentWorkElement = workElement;
					}					
					
					// start() runs outside every lock, so the main thread can call cancel while
					// the job is running.
					postWork(workElement.getWorkObject().start());
				}
			}			
		}
		
		/**
		 * If a cancel has already cleared currentWorkElement, the result is dropped. The done
		 * runnable is taken and set to null under the lock, so only one path delivers done.
		 * Sharing happens only for retValue 0 on a duplicatable, sharable job.
		 */
		public void postWork(WorkObject.Result result) {
			final WorkElement tempWorkElement;
			Runnable doneRunnable;
			
			synchronized (this) {
				tempWorkElement = currentWorkElement;
				
				if(currentWorkElement == null) {
					return;
				}
				
				doneRunnable = currentWorkElement.getDoneRunnable();
				currentWorkElement.setDoneRunnable(null);
				currentWorkElement.setResult(result);
				
				handler.removeCallbacks(currentWorkElement.getTimeOutRunnable());
				
				currentWorkElement = null;
			}
			
			if(doneRunnable != null) {
				handler.post(doneRunnable);
				
				if((result != null) && (result.retValue == 0) && (tempWorkElement.getWorkObject().isDuplicatable() == true) &&
						(tempWorkElement.getWorkObject().isSharable() == true)) {
					shareResult(tempWorkElement.getWorkObject(), result);
				}
			}
		}
		
		/**
		 * A null element means the current one. Returns -1 unless the element is the running one
		 * and its cancel returns 0. The timer is removed whenever a job is running, even if cancel
		 * fails. On 0, the done runnable is cleared so postWork posts nothing, and the caller
		 * delivers its own code.
		 */
		synchronized public int cancelWork(WorkElement workElement, @SuppressWarnings("unused") int event) {	
			int ret = -1;
			if(workElement == null) workElement = currentWorkElement;
			
			if(currentWorkElement != null) {
				handler.removeCallbacks(workElement.getTimeOutRunnable());
			
				if(workElement.equals(currentWorkElement) == true) {
					ret = workElement.getWorkObject().cancel();
				}
			}			
			
			if(ret == 0) {
				workElement.setDoneRunnable(null);
				currentWorkElement = null;
			}
			
			return ret;
		}
		
		/**
		 * Returns the cancelled element so destroy can post -100. Returns null if nothing is
		 * running or cancel does not return 0.
		 */
		synchronized public WorkElement cancelCurrentWork() {
			if(currentWorkElement == null) {
				return null;
			}
			
			handler.removeCallbacks(currentWorkElement.getTimeOutRunnable());
			
			if(currentWorkElement.getWorkObject().cancel() == 0) {
				WorkElement ret;
				
				currentWorkElement.setDoneRunnable(null);
				ret = currentWorkElement;
				currentWorkElement = null;
				
				return ret;
			} else {
				return null;
			}
		}
		
		synchronized public WorkElement getCurrentWorkElement() {
			return currentWorkElement;
		}
		
		synchronized public void wakeUpThread() {
			this.notify();
		}
		
		/**
		 * Only sets the flag, so wakeUpThread is still needed to end a wait.
		 */
		public void stopThread() {
			isThreadRunning = false;
		}
	}	
}
