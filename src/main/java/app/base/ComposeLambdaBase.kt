/*
 * Abstract base that gives subclasses a zero-arity function-reference identity and the
 * ComposableContent contract.
 */
package app.base

import functions.ComposableContent

abstract class ComposeLambdaBase protected constructor() :
    kotlin.jvm.internal.FunctionReferenceImpl(0, null, null, null, 0), ComposableContent
