package com.cynovio.android.util;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reflection functions to get classes, methods, fields, etc.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class Reflect
{
    /**
     * Returns the value of the field represented by this {@link Field}, for the specified object.
     *
     * @param target object from which the represented field's value is to be extracted
     * @param field the field
     *
     * @return the value of the represented field in object target
     *
     * @throws IllegalAccessException if the field is not accessible
     */
    public static Object get(Object target, Field field) throws IllegalAccessException
    {
        // setAccessible lets private and protected fields be read. It is called on every read, so
        // a Field obtained elsewhere works too.
        field.setAccessible(true);
        // Primitive field values come back boxed, for example Integer for an int field.
        return field.get(target);
    }

    /**
     * Returns the boolean value of the field represented by this {@link Field}, for the specified object.
     *
     * @param target object from which the represented field's value is to be extracted
     * @param field the field
     *
     * @return the value of the represented field in object target
     *
     * @throws IllegalAccessException if the field is not accessible
     */
    public static boolean getBoolean(Object target, Field field) throws IllegalAccessException
    {
        field.setAccessible(true);
        // Throws IllegalArgumentException if the field's type cannot be widened to boolean.
        return field.getBoolean(target);
    }

    /**
     * Returns the {@link Class} associated with the class or interface with the given string name.
     *
     * @param className the fully qualified name of the desired class
     *
     * @return the {@link Class} object for the class with the specified name
     *
     * @throws ClassNotFoundException if the class cannot be located
     */
    public static Class<?> getClass(String className) throws ClassNotFoundException
    {
        // Class.forName also runs the class's static initializers the first time it loads the
        // class.
        return Class.forName(className);
    }

    /**
     * Returns a {@link Field} object that reflects the specified declared field of the class or interface represented
     * by this {@link Class} object.
     *
     * @param clazz Class from which a field is to be found
     * @param fieldName the name of the field
     *
     * @return the {@link Field} object of the named field
     *
     * @throws NoSuchFieldException if a field with the specified name is not found
     */
    public static Field getField(Class<?> clazz, String fieldName) throws NoSuchFieldException
    {
        // getDeclaredField only searches this exact class, not superclasses or interfaces. An
        // inherited field throws NoSuchFieldException.
        return clazz.getDeclaredField(fieldName);
    }

    /**
     * Returns the integer value of the field represented by this {@link Field}, for the specified object.
     *
     * @param target object from which the represented field's value is to be extracted
     * @param field the field
     *
     * @return the value of the represented field in object target
     *
     * @throws IllegalAccessException if the field is not accessible
     */
    public static int getInt(Object target, Field field) throws IllegalAccessException
    {
        field.setAccessible(true);
        // Narrower types such as short, byte or char are widened. Long, float or boolean fields
        // throw IllegalArgumentException.
        return field.getInt(target);
    }

    /**
     * Returns a {@link Method} object that reflects the specified declared method.
     *
     * @param clazz Class from which a method is to be found
     * @param methodName the name of the method
     *
     * @return the {@link Method} object for the method of this class matching the specified name
     *
     * @throws NoSuchMethodException if a matching method is not found
     */
    public static Method getMethod(Class<?> clazz, String methodName) throws NoSuchMethodException
    {
        // Finds only a method with no parameters that is declared on this class itself. Inherited
        // methods and overloads that take arguments are not found.
        return clazz.getDeclaredMethod(methodName);
    }

    /**
     * Invokes the underlying method represented by this {@link Method} object with the specified parameter, on
     * the specified target object.
     *
     * @param target the object the underlying method is invoked from
     * @param method the {@link Method}
     *
     * @return the result of dispatching the method represented by this object on target
     *       with invocation parameters parameters
     *
     * @throws InvocationTargetException if the underlying method throws an exception
     * @throws IllegalAccessException if method is inaccessible
     */
    public static Object invoke(Object target, Method method) throws InvocationTargetException, IllegalAccessException
    {
        method.setAccessible(true);
        // Passing no arguments picks this overload rather than the varargs one. A method that
        // needs parameters throws IllegalArgumentException.
        return method.invoke(target);
    }

    /**
     * Invokes a static method represented by this {@link Method} object.
     *
     * @param method the static {@link Method}
     *
     * @return the result of dispatching the static method represented by this object
     *
     * @throws IllegalAccessException if method is inaccessible
     * @throws InvocationTargetException if the underlying method throws an exception
     */
    public static Object invokeStatic(Method method) throws IllegalAccessException, InvocationTargetException
    {
        method.setAccessible(true);
        // The target is null, so the method must be static. An instance method throws
        // NullPointerException.
        return method.invoke(null);
    }

    /**
     * Creates a new instance of the class with the given string name.
     *
     * @param className the fully qualified name of the desired class
     *
     * @return a newly allocated instance of the class with the specified name
     *
     * @throws ClassNotFoundException if the class cannot be located
     * @throws IllegalAccessException if the class or its nullary constructor is inaccessible
     * @throws InstantiationException if this {@link Class} represents an abstract class, an interface, an array class,
     *        a primitive type, or void; or if the class has no nullary constructor; or if the instantiation fails for
     *        some other reason
     */
    public static Object newInstance(String className)
            throws ClassNotFoundException, IllegalAccessException, InstantiationException
    {

        // Class.newInstance needs an accessible no-argument constructor. An exception thrown
        // inside that constructor reaches the caller even though it is not declared here.
        return getClass(className).newInstance();
    }

    /**
     * Returns a {@link Method} object that reflects the specified declared method.
     *
     * @param clazz Class from which a method is to be found
     * @param methodName the name of the method
     * @param parameterTypes the list of parameters
     *
     * @return the {@link Method} object for the method of this class matching the specified name and parameters
     *
     * @throws NoSuchMethodException if a matching method is not found
     */
    public static Method getMethod(Class<?>clazz, String methodName, Class... parameterTypes)
            throws NoSuchMethodException
    {
        // As with the name-only lookup, parameterTypes must match the declared signature exactly,
        // and only this class is searched.
        return clazz.getDeclaredMethod(methodName, parameterTypes);
    }

    /**
     * Creates a new instance of the class represented by this {@link Class} object.
     *
     * @param clazz Class from which an instance is to be created
     *
     * @return a newly allocated instance of the class represented by this object
     *
     * @throws IllegalAccessException if the class or its nullary constructor is inaccessible
     * @throws InstantiationException if this {@link Class} represents an abstract class, an interface, an array class,
     *        a primitive type, or void; or if the class has no nullary constructor; or if the instantiation fails for
     *        some other reason
     */
    public static Object newInstance(Class<?> clazz) throws IllegalAccessException, InstantiationException
    {
        // An exception thrown by the constructor propagates as it is, even if it is a checked
        // exception this method does not declare.
        return clazz.newInstance();
    }

    /**
     * Returns a {@link Method} object that reflects the specified declared method.
     *
     * @param className the fully qualified name of the desired class
     * @param methodName the name of the method
     *
     * @return the {@link Method} object for the method of this class matching the specified name
     *
     * @throws ClassNotFoundException if the class cannot be located
     * @throws NoSuchMethodException if a matching method is not found
     */
    public static Method getMethod(String className, String methodName)
            throws ClassNotFoundException, NoSuchMethodException
    {
        return getMethod(getClass(className), methodName);
    }

    /**
     * Invokes the underlying method represented by this {@link Method} object with the specified parameter,
     * on the specified target object.
     *
     * @param target the object the underlying method is invoked from
     * @param method the {@link Method}
     * @param args the parameters used for the method call
     *
     * @return the result of dispatching the method represented by this object on target
     *       with invocation parameters parameters
     *
     * @throws IllegalAccessException if the underlying method is inaccessible
     * @throws InvocationTargetException if the underlying method throws an exception
     */
    public static Object invoke(Object target, Method method, Object... args)
            throws InvocationTargetException, IllegalAccessException
    {
        method.setAccessible(true);
        // Each element of args is unboxed or converted to match the parameter types. A mismatch
        // throws IllegalArgumentException.
        return method.invoke(target, args);
    }

    /**
     * Invokes a static method represented by this {@link Method} object.
     *
     * @param method the static {@link Method}
     * @param args the parameters used for the method call
     *
     * @return the result of dispatching the static method represented by this object
     *
     * @throws IllegalAccessException if method is inaccessible
     * @throws InvocationTargetException if the underlying method throws an exception
     */
    public static Object invokeStatic(Method method, Object... args) throws IllegalAccessException, InvocationTargetException
    {
        method.setAccessible(true);
        // Needs a static method. Passing an instance method throws NullPointerException because
        // the target is null.
        return method.invoke(null, args);
    }

    /**
     * Returns a {@link Method} object that reflects the specified declared method.
     *
     * @param className the fully qualified name of the desired class
     * @param methodName the name of the method
     * @param parameterTypes the list of parameters
     *
     * @return the {@link Method} object for the method of this class matching the specified name and parameters
     *
     * @throws ClassNotFoundException if the class cannot be located
     * @throws NoSuchMethodException if a matching method is not found
     */
    public static Method getMethod(String className, String methodName, Class... parameterTypes)
            throws ClassNotFoundException, NoSuchMethodException
    {
        return getMethod(getClass(className), methodName, parameterTypes);
    }

    /**
     * Invokes the underlying method represented by this {@link Method} object with the specified parameter,
     * on the specified target object.
     *
     * @param className the fully qualified name of the desired class
     * @param target the object the underlying method is invoked from
     * @param methodName the name of the method
     *
     * @return the result of dispatching the method represented by this object on target
     *       with invocation parameters parameters
     *
     * @throws ClassNotFoundException if the class cannot be located
     * @throws NoSuchMethodException if a matching method is not found
     * @throws InvocationTargetException if the underlying method throws an exception
     * @throws IllegalAccessException if method is inaccessible
     */
    public static Object invoke(String className, Object target, String methodName)
            throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException, IllegalAccessException
    {
        // The method is looked up on the named class, not on target's own class, so target must be
        // an instance of that class.
        Method method = getMethod(getClass(className), methodName);
        method.setAccessible(true);
        return method.invoke(target);
    }

    /**
     * Invokes the underlying static method represented by this {@link Method} object with the specified parameter.
     *
     * @param clazz Class from which method is to be found
     * @param methodName the name of the method
     *
     * @return the result of dispatching the method represented by this object on target
     *       with invocation parameters parameters
     *
     * @throws IllegalAccessException if method is inaccessible
     * @throws NoSuchMethodException if a matching method is not found
     * @throws InvocationTargetException if the underlying method throws an exception
     */
    public static Object invokeStatic(Class<?> clazz, String methodName)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        // Only static methods with no parameters that are declared directly on clazz can be
        // invoked this way.
        return invokeStatic(getMethod(clazz, methodName));
    }

    /**
     * Invokes the underlying static method represented by this {@link Method} object with the specified parameter.
     *
     * @param className the fully qualified name of the desired class
     * @param methodName the name of the method
     *
     * @return the result of dispatching the method represented by this object on target
     *       with invocation parameters parameters
     *
     * @throws ClassNotFoundException if the class cannot be located
     * @throws NoSuchMethodException if a matching method is not found
     * @throws InvocationTargetException if the underlying method throws an exception
     * @throws IllegalAccessException if the underlying method is inaccessible
     */
    public static Object invokeStatic(String className, String methodName)
            throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException, IllegalAccessException
    {
        // Loading the class by name may run its static initializers before the method is invoked.
        return invokeStatic(getMethod(className, methodName));
    }

    /**
     * Invokes the underlying method represented by this {@link Method} object with the specified parameter,
     * on the specified target object.
     *
     * @param clazz Class from which method is to be found
     * @param target the object the underlying method is invoked from
     * @param methodName the name of the method
     *
     * @return the result of dispatching the method represented by this object on target
     *       with invocation parameters parameters
     *
     * @throws IllegalAccessException if method is inaccessible
     * @throws NoSuchMethodException if a matching method is not found
     * @throws InvocationTargetException if the underlying method throws an exception
     */
    public static Object invoke(Class<?> clazz, Object target, String methodName)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        // The method is looked up on clazz. target must be an instance of it, or null if the
        // method is static.
        return invoke(target, getMethod(clazz, methodName));
    }
}
