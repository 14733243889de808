create table if not exists vendedor(id int, nombre varchar(60));
create table if not exists articulo(id int, nombre varchar(60), costo decimal(12,2));
create table if not exists paquete(id int, nombre varchar(60), costo decimal(12,2));
create table if not exists venta(id int, fecha date, vendedor int);
create table if not exists venta_det(venta int, articulo int, paquete int, cantidad decimal(12,2), importe decimal(12,2));
create table if not exists pago(venta int, forma varchar(30), importe decimal(12,2));
